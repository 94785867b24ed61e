/*
 * Dagger factory that turns a supplied MemoryCache.CacheFactory into a MemoryCache by delegating
 * to ProviderModule.Companion.provideCache.
 */
package app.fly.di.module;

import app.cache.MemoryCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CacheFactory implements Factory<MemoryCache<String, Object>> {
    private final Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider;

    public CacheFactory(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static CacheFactory create(Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider) {
        return new CacheFactory(cacheProvider);
    }

    @Override
    public MemoryCache<String, Object> get() {
        // Resolves the cache factory and calls provideCache again on every get(); any
        // single-instance behaviour must come from a wrapping provider.
        return provideCache(cacheProvider.get());
    }

    public static MemoryCache<String, Object> provideCache(MemoryCache.CacheFactory<String, Object> cache) {
        // Throws NullPointerException if provideCache returns null, so callers never receive a
        // null cache.
        return Preconditions.checkNotNullFromProvides(ProviderModule.Companion.provideCache(cache));
    }
}
