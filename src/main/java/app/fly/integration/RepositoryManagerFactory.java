/*
 * Dagger factory for RepositoryManager that builds a new manager on every get(), with no caching
 * of its own. It holds three providers and resolves two of them at that moment, while the Retrofit
 * provider itself goes to the manager.
 */
package app.fly.integration;

import app.cache.MemoryCache;
import app.modules.RetrofitServiceProvider;

import com.tiamosu.fly.integration.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryManagerFactory implements Factory<RepositoryManager> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<MemoryCache.CacheFactory<String, Object>> cacheFactoryProvider;
    private final Provider<RetrofitServiceProvider.RetrofitServiceFactory> serviceFactoryProvider;

    public RepositoryManagerFactory(Provider<Retrofit> retrofitProvider,
                                    Provider<MemoryCache.CacheFactory<String, Object>> cacheFactoryProvider,
                                    Provider<RetrofitServiceProvider.RetrofitServiceFactory> serviceFactoryProvider) {
        this.retrofitProvider = retrofitProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static RepositoryManagerFactory create(Provider<Retrofit> retrofitProvider,
                                                  Provider<MemoryCache.CacheFactory<String, Object>> cacheFactoryProvider,
                                                  Provider<RetrofitServiceProvider.RetrofitServiceFactory> serviceFactoryProvider) {
        return new RepositoryManagerFactory(retrofitProvider, cacheFactoryProvider, serviceFactoryProvider);
    }

    @Override
    public RepositoryManager get() {
        // Retrofit is passed as its Provider, so it is only built when the manager asks for it.
        // The cache factory and the service factory are fetched now, and the service factory may
        // be null.
        return new RepositoryManager(retrofitProvider, cacheFactoryProvider.get(), serviceFactoryProvider.get());
    }
}
