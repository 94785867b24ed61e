/*
 * Dagger factory for the optional GsonConfig, read from the EngineBuilder on each get().
 * getGsonConfig returns null, so ProviderModule.provideGson builds from a bare GsonBuilder. The
 * static method gives the same answer without a factory instance.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GsonConfigFactory implements Factory<ProviderModule.GsonConfig> {
    private final EngineBuilder appModule;

    public GsonConfigFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static GsonConfigFactory create(EngineBuilder appModule) {
        return new GsonConfigFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public ProviderModule.GsonConfig get() {
        return provideGsonConfig(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static ProviderModule.GsonConfig provideGsonConfig(EngineBuilder appModule) {
        return appModule.getGsonConfig();
    }
}
