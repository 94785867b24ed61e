/*
 * Passes the module's GlobalHttpHandler through unchanged.
 */
package app.fly.di.module;

import com.tiamosu.fly.http.GlobalHttpHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * {@link GlobalHttpHandler}
 */
@DaggerGenerated
public final class GlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
    private final EngineBuilder appModule;

    public GlobalHttpHandlerFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static GlobalHttpHandlerFactory create(EngineBuilder appModule) {
        return new GlobalHttpHandlerFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public GlobalHttpHandler get() {
        return provideGlobalHttpHandler(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static GlobalHttpHandler provideGlobalHttpHandler(EngineBuilder appModule) {
        // Unlike most factories here, this one applies no null check. A module without a handler
        // yields null, and the OkHttp client factories receive that null as is.
        return appModule.getGlobalHttpHandler();
    }
}
