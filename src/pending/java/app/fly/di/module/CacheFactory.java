package app.fly.di.module;

import app.cache.MemoryCache;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import javax.inject.Provider;

/**
 * Turns the CacheFactory from cacheProvider into a MemoryCache through ProviderModule.Companion.
 * CacheFactoryAlt does the same through ProviderModule's static method, and that is the variant
 * FlyAppComponent wires.
 */
@e_2
public final class CacheFactory implements h_2<MemoryCache<String, Object>> {
    private final Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider;

    public CacheFactory(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static CacheFactory create(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        return new CacheFactory(cacheProvider);
    }

    @Override
    public MemoryCache<String, Object> get() {
        return provideCache(cacheProvider.get());
    }

    public static MemoryCache<String, Object> provideCache(MemoryCache.CacheFactory<String, Object> cache) {
        return p.f(ProviderModule.Companion.provideCache(cache));
    }
}
