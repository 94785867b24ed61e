/*
 * Assembles the app-wide object graph for networking, JSON, error handling, image loading and
 * caching from an EngineBuilder module and an Application. The nested builder collects both
 * inputs, and build() rejects a missing one. The private constructor then runs initialize, which
 * wraps each factory in a memoizing Dagger provider without creating any objects yet. Each getter
 * calls get() on one provider: the first call builds that object and, through the factories, every
 * provider it depends on, and later calls return the cached instance. Each built component holds
 * its own providers and so caches its own instances.
 */
package app.fly.di.app;

import android.app.Application;

import app.fly.di.module.CacheFactoryAlt;
import app.fly.di.module.CacheFileFactory;
import app.fly.di.module.CacheServiceFactory;
import app.fly.di.module.EngineBuilder;
import app.fly.di.module.ExecutorServiceFactory;
import app.fly.di.module.FlyModule;
import app.fly.di.module.GlobalHttpHandlerFactory;
import app.fly.di.module.GsonConfigFactory;
import app.fly.di.module.GsonFactoryAlt;
import app.fly.di.module.HttpUrlFactory;
import app.fly.di.module.ImageLoaderStrategyFactory;
import app.fly.di.module.InterceptorsFactory;
import app.fly.di.module.OkHttpBuilderFactoryAlt;
import app.fly.di.module.OkHttpClientFactoryAlt;
import app.fly.di.module.OkHttpConfigFactory;
import app.fly.di.module.ProviderModule;
import app.fly.di.module.ResponseErrorListenerFactory;
import app.fly.di.module.RetrofitBuilderFactoryAlt;
import app.fly.di.module.RetrofitFactoryAlt;
import app.fly.di.module.RetrofitServiceProviderFactory;
import app.fly.di.module.RxErrorHandlerFactoryAlt;
import app.fly.di.module.ServiceConfigFactory;
import app.modules.RetrofitServiceProvider;
import app.fly.integration.RepositoryManagerFactory;
import app.cache.MemoryCache;

import com.google.gson.Gson;
import com.tiamosu.fly.base.delegate.FlyAppDelegate;
import com.tiamosu.fly.http.GlobalHttpHandler;
import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy;
import com.tiamosu.fly.http.imageloader.ImageLoader;
import com.tiamosu.fly.http.imageloader.ImageLoader_Factory;
import com.tiamosu.fly.integration.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FlyAppComponent implements AppComponent {
    /**
     * Wraps the Application given to the builder; the OkHttp client, Gson, Retrofit, cache service
     * and RxErrorHandler factories all read it.
     */
    private Provider<Application> application;
    private Provider<FlyModule.ServiceConfig> serviceConfig;
    private Provider<Retrofit.Builder> clientBuilderProvider;
    private Provider<FlyModule.OkHttpConfig> okHttpConfig;
    private Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    private Provider<List<Interceptor>> interceptorsProvider;
    private Provider<GlobalHttpHandler> globalHttpHandlerProvider;
    private Provider<ExecutorService> executorServiceProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<HttpUrl> httpUrlProvider;
    /**
     * Supplies the module's ProviderModule.GsonConfig, which only gsonProvider consumes.
     */
    private Provider<ProviderModule.GsonConfig> retrofitBuilderProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Retrofit> retrofitProvider;
    /**
     * Cache factory from the module, shared by repositoryManagerProvider and extrasCacheProvider,
     * so both use one factory instance per component.
     */
    private Provider<MemoryCache.CacheFactory<String, Object>> cacheProvider;
    private Provider<RetrofitServiceProvider.RetrofitServiceFactory> repositoryProvider;
    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<ResponseErrorListener> responseErrorListenerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<BaseImageLoaderStrategy<?>> imageLoaderStrategyProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<File> cacheFileProvider;
    private Provider<MemoryCache<String, Object>> extrasCacheProvider;
    private final FlyAppComponent component = this;

    /**
     * Returns a fresh builder; setApplication and setAppModule must both be called before build().
     */
    public static Builder builder() {
        return new FlyAppComponentBuilder();
    }

    /**
     * Creates the providers in dependency order, because each factory receives the current value
     * of the fields it depends on. A field used before it is assigned would be captured as null
     * and would fail with NullPointerException on the first get(). Nothing is constructed here:
     * DoubleCheck defers each object until its first get() and then keeps returning that same
     * instance.
     */
    private void initialize(final EngineBuilder appModuleParam, final Application application) {
        // The Application already exists, so it is wrapped as a plain instance with no memoizing.
        this.application = InstanceFactory.create(application);
        this.serviceConfig = DoubleCheck.provider(ServiceConfigFactory.create(appModuleParam));
        this.clientBuilderProvider =
                DoubleCheck.provider(RetrofitBuilderFactoryAlt.create());
        this.okHttpConfig = DoubleCheck.provider(OkHttpConfigFactory.create(appModuleParam));
        this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactoryAlt.create());
        this.interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(appModuleParam));
        this.globalHttpHandlerProvider =
                DoubleCheck.provider(GlobalHttpHandlerFactory.create(appModuleParam));
        this.executorServiceProvider = DoubleCheck.provider(ExecutorServiceFactory.create(appModuleParam));
        // The client draws on five other providers besides the Application; its config, builder,
        // interceptors, handler and executor are each created once and reused by anything else
        // that requests them.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactoryAlt.create(this.application,
                okHttpConfig,
                okHttpBuilderProvider,
                interceptorsProvider,
                globalHttpHandlerProvider,
                executorServiceProvider));
        this.httpUrlProvider = DoubleCheck.provider(HttpUrlFactory.create(appModuleParam));
        this.retrofitBuilderProvider = DoubleCheck.provider(GsonConfigFactory.create(appModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonFactoryAlt.create(this.application, retrofitBuilderProvider));
        // Example: the first getRetrofit() resolves, in argument order, the application,
        // serviceConfig, the Retrofit builder, the OkHttp client with its own inputs, the base URL
        // and Gson. A later getOkHttpClient() then returns the client already built here.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactoryAlt.create(this.application, serviceConfig,
                clientBuilderProvider,
                okHttpClientProvider, httpUrlProvider, gsonProvider));
        this.cacheProvider = DoubleCheck.provider(CacheServiceFactory.create(appModuleParam, this.application));
        this.repositoryProvider =
                DoubleCheck.provider(RetrofitServiceProviderFactory.create(appModuleParam));
        // Shares retrofitProvider and cacheProvider with the getters, so getRetrofit() and
        // getCacheService() return the same instances the repository manager was built with.
        this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManagerFactory.create(retrofitProvider,
                cacheProvider,
                repositoryProvider));
        this.responseErrorListenerProvider =
                DoubleCheck.provider(ResponseErrorListenerFactory.create(appModuleParam));
        this.rxErrorHandlerProvider =
                DoubleCheck.provider(RxErrorHandlerFactoryAlt.create(this.application, responseErrorListenerProvider));
        this.imageLoaderStrategyProvider =
                DoubleCheck.provider(ImageLoaderStrategyFactory.create(appModuleParam));
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(imageLoaderStrategyProvider));
        this.cacheFileProvider = DoubleCheck.provider(CacheFileFactory.create(appModuleParam));
        // Built on cacheProvider, so the first getCache() also creates the cache factory that
        // getCacheService() returns afterwards.
        this.extrasCacheProvider = DoubleCheck.provider(CacheFactoryAlt.create(cacheProvider));
    }

    @Override
    public void injectAppDelegate(FlyAppDelegate delegate) {

    }

    /**
     * Each getter returns its provider's cached instance and creates it, with its dependencies, on
     * the first call. A NullPointerException from a module method that returns null therefore
     * surfaces at that first call, not at build().
     */
    @Override
    public ExecutorService getExecutorService() {
        return executorServiceProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public RxErrorHandler getRxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader getImageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofitProvider.get();
    }

    @Override
    public File getCacheFile() {
        return cacheFileProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public RetrofitServiceProvider getRepositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public MemoryCache<String, Object> getCache() {
        return extrasCacheProvider.get();
    }

    @Override
    public MemoryCache.CacheFactory<String, Object> getCacheService() {
        return cacheProvider.get();
    }

    /**
     * Reached only through FlyAppComponentBuilder.build(), which has already checked that both
     * arguments are set.
     */
    private FlyAppComponent(EngineBuilder appModuleParam, Application applicationParam) {
        initialize(appModuleParam, applicationParam);
    }

    /**
     * Collects the two required inputs. The setters reject null at once with NullPointerException
     * and return this for chaining.
     */
    public static final class FlyAppComponentBuilder implements AppComponent.Builder {
        private EngineBuilder appModule;
        private Application application;

        private FlyAppComponentBuilder() {
        }

        @Override
        public FlyAppComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public FlyAppComponentBuilder setAppModule(EngineBuilder appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if either setter was skipped. Every
         * call builds a new component with its own set of providers.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(appModule, EngineBuilder.class);
            return new FlyAppComponent(appModule, application);
        }

    }
}
