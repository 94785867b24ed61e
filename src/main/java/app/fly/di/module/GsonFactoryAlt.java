/*
 * Builds a Gson from the Application and the module's GsonConfig through the static
 * ProviderModule.provideGsonAlt; FlyAppComponent memoizes it for getGson() and for Retrofit.
 */
package app.fly.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GsonFactoryAlt implements Factory<Gson> {
    private final Provider<Application> applicationProvider;
    private final Provider<ProviderModule.GsonConfig> gsonConfigProvider;

    public GsonFactoryAlt(Provider<Application> applicationProvider,
                          Provider<ProviderModule.GsonConfig> gsonConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonConfigProvider = gsonConfigProvider;
    }

    public static GsonFactoryAlt create(Provider<Application> applicationProvider,
                                        Provider<ProviderModule.GsonConfig> gsonConfigProvider) {
        return new GsonFactoryAlt(applicationProvider, gsonConfigProvider);
    }

    @Override
    public Gson get() {
        // Resolves the application before the config on each call. Under FlyAppComponent both are
        // memoized, so repeated calls reuse the same inputs.
        return provideGson(applicationProvider.get(), gsonConfigProvider.get());
    }

    public static Gson provideGson(Application application,
                                   ProviderModule.GsonConfig builder) {
        // A null result throws NullPointerException, so the Retrofit factory is never handed a
        // null Gson from here.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideGsonAlt(application, builder));
    }
}
