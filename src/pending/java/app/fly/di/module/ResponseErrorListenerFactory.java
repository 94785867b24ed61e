package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Supplies the listener from EngineBuilder.getResponseErrorListener(), and FlyAppComponent passes
 * it on to RxErrorHandlerFactoryAlt. Each get() queries the EngineBuilder again.
 */
@e_2
public final class ResponseErrorListenerFactory implements h_2<ResponseErrorListener> {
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
        return p.f(appModule.getResponseErrorListener());
    }
}
