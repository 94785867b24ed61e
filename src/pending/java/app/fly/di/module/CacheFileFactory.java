package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import java.io.File;

@e_2
public final class CacheFileFactory implements h_2<File> {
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

    /**
     * Reads appModule.getCacheFile() on every call. FlyAppComponent.getCacheFile returns this
     * value.
     */
    public static File provideCacheFile(EngineBuilder appModule) {
        return p.f(appModule.getCacheFile());
    }
}
