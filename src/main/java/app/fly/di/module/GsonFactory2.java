/*
 * Builds a Gson from the Application and the module's GsonConfig by delegating to
 * ProviderModule.Companion.provideGson.
 */
package app.fly.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GsonFactory2 implements Factory<Gson> {
    private final Provider<Application> applicationProvider;
    private final Provider<ProviderModule.GsonConfig> gsonConfigProvider;

    public GsonFactory2(Provider<Application> applicationProvider,
                        Provider<ProviderModule.GsonConfig> gsonConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonConfigProvider = gsonConfigProvider;
    }

    public static GsonFactory2 create(Provider<Application> applicationProvider,
                                      Provider<ProviderModule.GsonConfig> gsonConfigProvider) {
        return new GsonFactory2(applicationProvider, gsonConfigProvider);
    }

    @Override
    public Gson get() {
        // Both providers are queried on every call, the application first; nothing is cached in
        // this factory.
        return provideGson(applicationProvider.get(), gsonConfigProvider.get());
    }

    /**
     * Static form that takes plain values, so a caller that already holds the Application and
     * config can build Gson without providers.
     */
    public static Gson provideGson(Application application,
                                   ProviderModule.GsonConfig builder) {
        // A null Gson throws NullPointerException here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(ProviderModule.Companion.provideGson(application, builder));
    }
}
