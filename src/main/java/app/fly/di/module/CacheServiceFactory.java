/*
 * Produces the string-keyed cache factory by handing the Application to
 * EngineBuilder.getCacheService, and fails fast if the module returns null.
 */
package app.fly.di.module;

import android.app.Application;

import app.cache.MemoryCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CacheServiceFactory implements Factory<MemoryCache.CacheFactory<String, Object>> {
    private final EngineBuilder appModule;
    /**
     * Read only inside get(), so the Application is fetched when the cache service is created, not
     * when this factory is constructed.
     */
    private final Provider<Application> applicationProvider;

    public CacheServiceFactory(EngineBuilder appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    public static CacheServiceFactory create(EngineBuilder appModule,
                                             Provider<Application> applicationProvider) {
        return new CacheServiceFactory(appModule, applicationProvider);
    }

    @Override
    public MemoryCache.CacheFactory<String, Object> get() {
        return provideCacheService(appModule, applicationProvider.get());
    }

    public static MemoryCache.CacheFactory<String, Object> provideCacheService(EngineBuilder appModule,
                                                                               Application application) {
        // A null result from getCacheService throws NullPointerException. In FlyAppComponent this
        // happens on the first getCacheService(), getCache() or repository manager request.
        return Preconditions.checkNotNullFromProvides(appModule.getCacheService(application));
    }
}
