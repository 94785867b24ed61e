/*
 * Builds an RxErrorHandler from the Application and a ResponseErrorListener through the static
 * FlyModule.provideRxErrorHandler; FlyAppComponent memoizes it for getRxErrorHandler().
 */
package app.fly.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@DaggerGenerated
public final class RxErrorHandlerFactoryAlt implements Factory<RxErrorHandler> {
    private final Provider<Application> applicationProvider;
    private final Provider<ResponseErrorListener> listenerProvider;

    public RxErrorHandlerFactoryAlt(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    public static RxErrorHandlerFactoryAlt create(Provider<Application> applicationProvider,
                                                  Provider<ResponseErrorListener> listenerProvider) {
        return new RxErrorHandlerFactoryAlt(applicationProvider, listenerProvider);
    }

    @Override
    public RxErrorHandler get() {
        // Resolves the application, then the listener. Under FlyAppComponent both are memoized, so
        // the handler is built once from one listener.
        return provideRxErrorHandlerAlt(applicationProvider.get(), listenerProvider.get());
    }

    public static RxErrorHandler provideRxErrorHandlerAlt(Application application,
                                                          ResponseErrorListener listener) {
        // Throws NullPointerException if FlyModule returns no handler.
        return Preconditions.checkNotNullFromProvides(FlyModule.provideRxErrorHandler(application, listener));
    }
}
