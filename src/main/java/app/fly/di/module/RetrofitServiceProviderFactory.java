/*
 * Dagger factory for the optional RetrofitServiceFactory of the EngineBuilder, read on each get().
 * getRetrofitServiceFactory returns null, so whatever receives it, such as
 * RepositoryManagerFactory, gets null. The static method gives the same answer without a factory
 * instance.
 */
package app.fly.di.module;

import app.modules.RetrofitServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RetrofitServiceProviderFactory implements Factory<RetrofitServiceProvider.RetrofitServiceFactory> {
    private final EngineBuilder appModule;

    public RetrofitServiceProviderFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static RetrofitServiceProviderFactory create(EngineBuilder appModule) {
        return new RetrofitServiceProviderFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public RetrofitServiceProvider.RetrofitServiceFactory get() {
        return provideRetrofitServiceFactory(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static RetrofitServiceProvider.RetrofitServiceFactory provideRetrofitServiceFactory(EngineBuilder appModule) {
        return appModule.getRetrofitServiceFactory();
    }
}
