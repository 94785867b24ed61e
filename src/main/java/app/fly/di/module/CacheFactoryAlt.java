/*
 * Dagger factory that derives a MemoryCache from the cache factory through the static
 * ProviderModule.provideCacheAlt; FlyAppComponent memoizes it for getCache().
 */
package app.fly.di.module;

import app.cache.MemoryCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CacheFactoryAlt implements Factory<MemoryCache<String, Object>> {
    private final Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider;

    public CacheFactoryAlt(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static CacheFactoryAlt create(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        return new CacheFactoryAlt(cacheProvider);
    }

    @Override
    public MemoryCache<String, Object> get() {
        // Queries cacheProvider each time; under FlyAppComponent that provider is memoized, so
        // every cache built here comes from the same factory.
        return provideCache(cacheProvider.get());
    }

    public static MemoryCache<String, Object> provideCache(MemoryCache.CacheFactory<String, Object> cache) {
        // A null result throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideCacheAlt(cache));
    }
}
