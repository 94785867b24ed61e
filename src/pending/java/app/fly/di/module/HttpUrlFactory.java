package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;

import okhttp3.HttpUrl;

/**
 * {@link HttpUrl}
 */
@e_2
public final class HttpUrlFactory implements h_2<HttpUrl> {
    private final EngineBuilder appModule;

    public HttpUrlFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static HttpUrlFactory create(EngineBuilder appModule) {
        return new HttpUrlFactory(appModule);
    }

    @Override
    @m.c.a.h_2
    public HttpUrl get() {
        return provideHttpUrl(appModule);
    }

    /**
     * Returns appModule.getHttpUrl() on each call. RetrofitFactoryAlt takes it as its HttpUrl
     * input.
     */
    @m.c.a.h_2
    public static HttpUrl provideHttpUrl(EngineBuilder appModule) {
        return appModule.getHttpUrl();
    }
}
