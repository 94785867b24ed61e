/*
 * Exposes the module's base HttpUrl.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import okhttp3.HttpUrl;

/**
 * {@link HttpUrl}
 */
@DaggerGenerated
public final class HttpUrlFactory implements Factory<HttpUrl> {
    private final EngineBuilder appModule;

    public HttpUrlFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static HttpUrlFactory create(EngineBuilder appModule) {
        return new HttpUrlFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public HttpUrl get() {
        return provideHttpUrl(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static HttpUrl provideHttpUrl(EngineBuilder appModule) {
        // No null check is applied. A module without a URL yields null, and the Retrofit factories
        // receive that null unchanged.
        return appModule.getHttpUrl();
    }
}
