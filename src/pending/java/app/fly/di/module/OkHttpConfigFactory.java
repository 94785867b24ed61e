package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;

/**
 * Hands out appModule.getOkHttpConfig(). Each get() asks the EngineBuilder again instead of
 * keeping a result.
 */
@e_2
public final class OkHttpConfigFactory implements h_2<FlyModule.OkHttpConfig> {
    private final EngineBuilder appModule;

    public OkHttpConfigFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static OkHttpConfigFactory create(EngineBuilder appModule) {
        return new OkHttpConfigFactory(appModule);
    }

    @Override
    @m.c.a.h_2
    public FlyModule.OkHttpConfig get() {
        return provideOkHttpConfig(appModule);
    }

    /**
     * The static form reads the config without needing a factory instance.
     */
    @m.c.a.h_2
    public static FlyModule.OkHttpConfig provideOkHttpConfig(EngineBuilder appModule) {
        return appModule.getOkHttpConfig();
    }
}
