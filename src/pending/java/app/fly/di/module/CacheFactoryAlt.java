package app.fly.di.module;

import app.cache.MemoryCache;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import javax.inject.Provider;

/**
 * Produces the MemoryCache that FlyAppComponent.getCache returns. It is derived from the same
 * CacheFactory provider as getCacheService and goes through ProviderModule.provideCacheAlt.
 */
@e_2
public final class CacheFactoryAlt implements h_2<MemoryCache<String, Object>> {
    private final Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider;

    public CacheFactoryAlt(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static CacheFactoryAlt create(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        return new CacheFactoryAlt(cacheProvider);
    }

    @Override
    public MemoryCache<String, Object> get() {
        return provideCache(cacheProvider.get());
    }

    public static MemoryCache<String, Object> provideCache(MemoryCache.CacheFactory<String, Object> cache) {
        return p.f(ProviderModule.provideCacheAlt(cache));
    }
}
