/*
 * Creates the Retrofit instance from the Application, service config, a Retrofit.Builder, the
 * OkHttp client, the base URL and Gson by delegating to FlyModule.Companion.provideRetrofit. get()
 * pulls every provider on each call and forwards the plain values to the static provideRetrofit,
 * which can also be called directly with values a caller already holds. The factory caches
 * nothing, so a single Retrofit per graph depends on wrapping it in a memoizing provider.
 */
package app.fly.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
    /**
     * Stored as providers so that nothing upstream, including the OkHttp client, is built until
     * get() runs.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FlyModule.ServiceConfig> serviceConfigProvider;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<HttpUrl> httpUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitFactory(Provider<Application> applicationProvider,
                           Provider<FlyModule.ServiceConfig> serviceConfigProvider,
                           Provider<Retrofit.Builder> retrofitBuilderProvider,
                           Provider<OkHttpClient> okHttpClientProvider,
                           Provider<HttpUrl> httpUrlProvider,
                           Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.serviceConfigProvider = serviceConfigProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.httpUrlProvider = httpUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitFactory create(Provider<Application> applicationProvider,
                                         Provider<FlyModule.ServiceConfig> serviceConfigProvider,
                                         Provider<Retrofit.Builder> retrofitBuilderProvider,
                                         Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<HttpUrl> httpUrlProvider,
                                         Provider<Gson> gsonProvider) {
        return new RetrofitFactory(applicationProvider, serviceConfigProvider, retrofitBuilderProvider,
                okHttpClientProvider, httpUrlProvider, gsonProvider);
    }

    @Override
    public Retrofit get() {
        // Arguments are evaluated in order, so resolving the client may first run the whole chain
        // of client inputs before the URL and Gson are fetched. A provider that throws stops the
        // rest from being queried.
        return provideRetrofit(applicationProvider.get(), serviceConfigProvider.get(),
                retrofitBuilderProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider
                        .get());
    }

    public static Retrofit provideRetrofit(Application application,
                                           FlyModule.ServiceConfig serviceConfig,
                                           Retrofit.Builder builder,
                                           OkHttpClient client,
                                           HttpUrl httpUrl,
                                           Gson gson) {
        // The service config and URL can be null when they come from their unchecked nullable
        // factories. Only the returned Retrofit is checked, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlyModule.Companion.provideRetrofit(application, serviceConfig, builder, client, httpUrl, gson));
    }
}
