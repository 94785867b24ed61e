/*
 * Supplies the module's ResponseErrorListener, and throws NullPointerException if the module
 * returns null.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@DaggerGenerated
public final class ResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
    private final EngineBuilder appModule;

    public ResponseErrorListenerFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static ResponseErrorListenerFactory create(EngineBuilder appModule) {
        return new ResponseErrorListenerFactory(appModule);
    }

    @Override
    public ResponseErrorListener get() {
        return provideResponseErrorListener(appModule);
    }

    public static ResponseErrorListener provideResponseErrorListener(EngineBuilder appModule) {
        // Checked here, unlike the config and URL factories, so the RxErrorHandler factories never
        // receive a null listener from this source.
        return Preconditions.checkNotNullFromProvides(appModule.getResponseErrorListener());
    }
}
