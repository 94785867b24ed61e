/*
 * Exposes the module's OkHttpConfig.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OkHttpConfigFactory implements Factory<FlyModule.OkHttpConfig> {
    private final EngineBuilder appModule;

    public OkHttpConfigFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static OkHttpConfigFactory create(EngineBuilder appModule) {
        return new OkHttpConfigFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public FlyModule.OkHttpConfig get() {
        return provideOkHttpConfig(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static FlyModule.OkHttpConfig provideOkHttpConfig(EngineBuilder appModule) {
        // Nullable and unchecked: a module with no config yields null, and the OkHttp client
        // factories receive that null as is.
        return appModule.getOkHttpConfig();
    }
}
