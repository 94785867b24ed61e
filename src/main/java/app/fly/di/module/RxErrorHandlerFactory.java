/*
 * Builds an RxErrorHandler from the Application and a ResponseErrorListener by delegating to
 * FlyModule.Companion.provideRxErrorHandler.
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
public final class RxErrorHandlerFactory implements Factory<RxErrorHandler> {
    private final Provider<Application> applicationProvider;
    private final Provider<ResponseErrorListener> listenerProvider;

    public RxErrorHandlerFactory(Provider<Application> applicationProvider,
                                 Provider<ResponseErrorListener> listenerProvider) {
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    public static RxErrorHandlerFactory create(Provider<Application> applicationProvider,
                                               Provider<ResponseErrorListener> listenerProvider) {
        return new RxErrorHandlerFactory(applicationProvider, listenerProvider);
    }

    @Override
    public RxErrorHandler get() {
        // The application is resolved before the listener on every call. With
        // ResponseErrorListenerFactory as the source, a module returning no listener fails there,
        // before any handler is built.
        return provideRxErrorHandler(applicationProvider.get(), listenerProvider.get());
    }

    /**
     * Static form that takes plain values, so callers holding both can skip the providers.
     */
    public static RxErrorHandler provideRxErrorHandler(Application application,
                                                       ResponseErrorListener listener) {
        // A null handler throws NullPointerException instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(FlyModule.Companion.provideRxErrorHandler(application, listener));
    }
}
