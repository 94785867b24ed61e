package app.fly.di.module;

import com.tiamosu.fly.http.GlobalHttpHandler;

import i.b.e_2;
import i.b.h_2;

/**
 * {@link GlobalHttpHandler}
 */
@e_2
public final class GlobalHttpHandlerFactory implements h_2<GlobalHttpHandler> {
    private final EngineBuilder appModule;

    public GlobalHttpHandlerFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static GlobalHttpHandlerFactory create(EngineBuilder appModule) {
        return new GlobalHttpHandlerFactory(appModule);
    }

    @Override
    @m.c.a.h_2
    public GlobalHttpHandler get() {
        return provideGlobalHttpHandler(appModule);
    }

    /**
     * Returns appModule.getGlobalHttpHandler() directly on each call. The result is one of the six
     * inputs of the OkHttpClient factory.
     */
    @m.c.a.h_2
    public static GlobalHttpHandler provideGlobalHttpHandler(EngineBuilder appModule) {
        return appModule.getGlobalHttpHandler();
    }
}
