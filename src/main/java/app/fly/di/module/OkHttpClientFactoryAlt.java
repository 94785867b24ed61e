/*
 * Builds the OkHttpClient from the Application, OkHttpConfig, a client builder, the interceptor
 * list, a global handler and an executor, passing them to the static
 * FlyModule.provideOkHttpClient. get() resolves each provider and forwards the plain values to
 * provideOkHttpClientAlt, which can also be called directly. FlyAppComponent wraps this factory in
 * DoubleCheck, so the client is built once per component, and its memoized inputs are built once
 * along with it.
 */
package app.fly.di.module;

import android.app.Application;

import com.tiamosu.fly.http.GlobalHttpHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpClientFactoryAlt implements Factory<OkHttpClient> {
    /**
     * Providers are stored rather than values, so nothing upstream is created until the first
     * get().
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FlyModule.OkHttpConfig> okHttpConfigProvider;
    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    private final Provider<List<Interceptor>> interceptorsProvider;
    private final Provider<GlobalHttpHandler> globalHttpHandlerProvider;
    private final Provider<ExecutorService> executorServiceProvider;

    public OkHttpClientFactoryAlt(Provider<Application> applicationProvider,
                                  Provider<FlyModule.OkHttpConfig> okHttpConfigProvider,
                                  Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                  Provider<List<Interceptor>> interceptorsProvider,
                                  Provider<GlobalHttpHandler> globalHttpHandlerProvider,
                                  Provider<ExecutorService> executorServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.okHttpConfigProvider = okHttpConfigProvider;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.globalHttpHandlerProvider = globalHttpHandlerProvider;
        this.executorServiceProvider = executorServiceProvider;
    }

    public static OkHttpClientFactoryAlt create(Provider<Application> applicationProvider,
                                                Provider<FlyModule.OkHttpConfig> okHttpConfigProvider,
                                                Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                                Provider<List<Interceptor>> interceptorsProvider,
                                                Provider<GlobalHttpHandler> globalHttpHandlerProvider,
                                                Provider<ExecutorService> executorServiceProvider) {
        return new OkHttpClientFactoryAlt(applicationProvider, okHttpConfigProvider, okHttpBuilderProvider,
                interceptorsProvider, globalHttpHandlerProvider, executorServiceProvider);
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right: application, config, builder, interceptors,
        // handler, executor. A provider that throws stops the remaining ones from being queried.
        // Example: under FlyAppComponent, a module returning a null executor throws here after the
        // first five inputs have already been created and cached.
        return provideOkHttpClientAlt(applicationProvider.get(), okHttpConfigProvider.get(),
                okHttpBuilderProvider.get(),
                interceptorsProvider.get(), globalHttpHandlerProvider.get(), executorServiceProvider.get());
    }

    /**
     * The static form takes ready-made values, so a caller that already holds them skips provider
     * lookups entirely.
     */
    public static OkHttpClient provideOkHttpClientAlt(Application application,
                                                      FlyModule.OkHttpConfig okHttpConfig,
                                                      OkHttpClient.Builder builder,
                                                      List<Interceptor> interceptorList,
                                                      GlobalHttpHandler handler,
                                                      ExecutorService executorService) {
        // Config and handler can be null when supplied by their unchecked nullable factories. Only
        // the returned client is checked, and a null client throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlyModule.provideOkHttpClient(application, okHttpConfig, builder, interceptorList,
                handler, executorService));
    }
}
