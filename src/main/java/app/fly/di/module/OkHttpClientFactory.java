/*
 * Builds the OkHttpClient from six inputs (Application, OkHttpConfig, a client builder, the
 * interceptor list, a global handler and an executor) by passing them to
 * FlyModule.Companion.provideOkHttpClient. get() resolves every provider afresh on each call and
 * hands the plain values to the static provideOkHttpClient, which callers can also use directly
 * with values they already hold. The factory stores only providers and caches nothing itself; a
 * single client per graph comes only from wrapping it in a memoizing provider.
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
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Each field is a lazy source that is not queried until get(), so constructing this factory
     * triggers no work upstream.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FlyModule.OkHttpConfig> okHttpConfigProvider;
    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    private final Provider<List<Interceptor>> interceptorsProvider;
    private final Provider<GlobalHttpHandler> globalHttpHandlerProvider;
    private final Provider<ExecutorService> executorServiceProvider;

    public OkHttpClientFactory(Provider<Application> applicationProvider,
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

    public static OkHttpClientFactory create(Provider<Application> applicationProvider,
                                             Provider<FlyModule.OkHttpConfig> okHttpConfigProvider,
                                             Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                             Provider<List<Interceptor>> interceptorsProvider,
                                             Provider<GlobalHttpHandler> globalHttpHandlerProvider,
                                             Provider<ExecutorService> executorServiceProvider) {
        return new OkHttpClientFactory(applicationProvider, okHttpConfigProvider, okHttpBuilderProvider, interceptorsProvider, globalHttpHandlerProvider, executorServiceProvider);
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the Application is fetched first and the
        // executor last. If any provider throws, the providers after it are never queried.
        return provideOkHttpClient(applicationProvider.get(), okHttpConfigProvider.get(), okHttpBuilderProvider.get(), interceptorsProvider.get(), globalHttpHandlerProvider.get(), executorServiceProvider.get());
    }

    /**
     * The static form accepts ready-made values and skips provider lookups entirely.
     */
    public static OkHttpClient provideOkHttpClient(Application application,
                                                   FlyModule.OkHttpConfig okHttpConfig,
                                                   OkHttpClient.Builder builder,
                                                   List<Interceptor> interceptorList,
                                                   GlobalHttpHandler handler,
                                                   ExecutorService executorService) {
        // When the config and handler come from OkHttpConfigFactory and GlobalHttpHandlerFactory,
        // which apply no null check, they can be null. Only the returned client is checked, and a
        // null client throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlyModule.Companion.provideOkHttpClient(application, okHttpConfig, builder, interceptorList, handler, executorService));
    }
}
