package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;

/**
 * {@link FlyModule}
 */
@e_2
public final class ServiceConfigFactory implements h_2<FlyModule.ServiceConfig> {
    private final EngineBuilder appModule;

    public ServiceConfigFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static ServiceConfigFactory create(EngineBuilder appModule) {
        return new ServiceConfigFactory(appModule);
    }

    @Override
    @m.c.a.h_2
    public FlyModule.ServiceConfig get() {
        return provideServiceConfig(appModule);
    }

    /**
     * Reads appModule.getServiceConfig() on each call. The value reaches the Retrofit factory
     * together with the builder, client, HttpUrl and Gson.
     */
    @m.c.a.h_2
    public static FlyModule.ServiceConfig provideServiceConfig(EngineBuilder appModule) {
        return appModule.getServiceConfig();
    }
}
