/*
 * Dagger factory for the extra OkHttp interceptors of the EngineBuilder, read on each get().
 * getInterceptors returns null, so FlyModule.provideOkHttpClient adds only the global handler's
 * interceptor, if any. The static method answers without an instance.
 */
package app.fly.di.module;

import java.util.List;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InterceptorsFactory implements Factory<List<Interceptor>> {
    private final EngineBuilder appModule;

    public InterceptorsFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static InterceptorsFactory create(EngineBuilder appModule) {
        return new InterceptorsFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public List<Interceptor> get() {
        return provideInterceptors(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static List<Interceptor> provideInterceptors(EngineBuilder appModule) {
        return appModule.getInterceptors();
    }
}
