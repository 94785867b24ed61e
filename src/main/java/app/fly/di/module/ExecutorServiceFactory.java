/*
 * Supplies the ExecutorService configured on the EngineBuilder module, and throws
 * NullPointerException if the module returns none.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

@DaggerGenerated
public final class ExecutorServiceFactory implements Factory<ExecutorService> {
    private final EngineBuilder appModule;

    public ExecutorServiceFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static ExecutorServiceFactory create(EngineBuilder appModule) {
        return new ExecutorServiceFactory(appModule);
    }

    @Override
    public ExecutorService get() {
        return provideExecutorService(appModule);
    }

    public static ExecutorService provideExecutorService(EngineBuilder appModule) {
        // In FlyAppComponent this result is memoized and also handed to the OkHttp client factory,
        // so getExecutorService() and the client share one executor.
        return Preconditions.checkNotNullFromProvides(appModule.getExecutorService());
    }
}
