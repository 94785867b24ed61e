/*
 * Supplies the cache directory File by asking the EngineBuilder module, and refuses a null result.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

@DaggerGenerated
public final class CacheFileFactory implements Factory<File> {
    private final EngineBuilder appModule;

    public CacheFileFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static CacheFileFactory create(EngineBuilder appModule) {
        return new CacheFileFactory(appModule);
    }

    @Override
    public File get() {
        return provideCacheFile(appModule);
    }

    public static File provideCacheFile(EngineBuilder appModule) {
        // Throws NullPointerException when the module returns no cache file, rather than passing
        // null to dependents.
        return Preconditions.checkNotNullFromProvides(appModule.getCacheFile());
    }
}
