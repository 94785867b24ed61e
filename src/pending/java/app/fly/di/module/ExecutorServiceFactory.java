package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import java.util.concurrent.ExecutorService;

/**
 * Supplies the ExecutorService from EngineBuilder. The same provider serves getExecutorService and
 * the OkHttpClient factory.
 */
@e_2
public final class ExecutorServiceFactory implements h_2<ExecutorService> {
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
        return p.f(appModule.getExecutorService());
    }
}
