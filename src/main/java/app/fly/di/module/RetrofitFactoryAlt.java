/*
 * Creates the Retrofit instance from the Application, service config, a Retrofit.Builder, the
 * OkHttp client, the base URL and Gson through the static FlyModule.provideRetrofit. get()
 * resolves each provider and hands the values to provideRetrofitAlt, which can also be called
 * directly. FlyAppComponent wraps this factory in DoubleCheck and also feeds the result to the
 * repository manager, so each component builds Retrofit once and shares it.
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
public final class RetrofitFactoryAlt implements Factory<Retrofit> {
    /**
     * Held as providers so that building this factory creates nothing; the work starts at the
     * first get().
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FlyModule.ServiceConfig> serviceConfigProvider;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<HttpUrl> httpUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitFactoryAlt(Provider<Application> applicationProvider,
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

    public static RetrofitFactoryAlt create(Provider<Application> applicationProvider,
                                            Provider<FlyModule.ServiceConfig> serviceConfigProvider,
                                            Provider<Retrofit.Builder> retrofitBuilderProvider,
                                            Provider<OkHttpClient> okHttpClientProvider,
                                            Provider<HttpUrl> httpUrlProvider,
                                            Provider<Gson> gsonProvider) {
        return new RetrofitFactoryAlt(applicationProvider, serviceConfigProvider, retrofitBuilderProvider,
                okHttpClientProvider, httpUrlProvider, gsonProvider);
    }

    @Override
    public Retrofit get() {
        // Evaluated left to right. Under FlyAppComponent, the first call builds the OkHttp client
        // and its inputs, then the URL and Gson. Any later Retrofit or client request reuses those
        // cached instances.
        return provideRetrofitAlt(applicationProvider.get(), serviceConfigProvider.get(),
                retrofitBuilderProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(),
                gsonProvider.get());
    }

    public static Retrofit provideRetrofitAlt(Application application,
                                              FlyModule.ServiceConfig serviceConfig,
                                              Retrofit.Builder builder,
                                              OkHttpClient client,
                                              HttpUrl httpUrl,
                                              Gson gson) {
        // Service config and URL may be null when they come from their unchecked factories; only
        // the result is checked, and a null Retrofit throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlyModule.provideRetrofit(application, serviceConfig, builder, client,
                httpUrl, gson));
    }
}
