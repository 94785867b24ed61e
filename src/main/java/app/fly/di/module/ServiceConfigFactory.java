/*
 * Exposes the module's ServiceConfig for Retrofit creation.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * {@link FlyModule}
 */
@DaggerGenerated
public final class ServiceConfigFactory implements Factory<FlyModule.ServiceConfig> {
    private final EngineBuilder appModule;

    public ServiceConfigFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static ServiceConfigFactory create(EngineBuilder appModule) {
        return new ServiceConfigFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public FlyModule.ServiceConfig get() {
        return provideServiceConfig(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static FlyModule.ServiceConfig provideServiceConfig(EngineBuilder appModule) {
        // No null check is applied: when the module returns null, that null passes straight to the
        // Retrofit factories.
        return appModule.getServiceConfig();
    }
}
