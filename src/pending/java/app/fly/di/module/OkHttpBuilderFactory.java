package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import okhttp3.OkHttpClient;

/**
 * The factory has no fields, so the one instance held by Holder serves every create() call.
 */
@e_2
public final class OkHttpBuilderFactory implements h_2<OkHttpClient.Builder> {

    public static OkHttpBuilderFactory create() {
        return OkHttpBuilderFactory.Holder.getInstance();
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpBuilder();
    }

    public static OkHttpClient.Builder provideOkHttpBuilder() {
        return p.f(FlyModule.Companion.provideOkHttpBuilder());
    }

    /**
     * The JVM initializes Holder on first use, so INSTANCE is created only when create() is first
     * called.
     */
    public static final class Holder {
        private static final OkHttpBuilderFactory INSTANCE = new OkHttpBuilderFactory();

        private Holder() {
        }

        public static OkHttpBuilderFactory getInstance() {
            return OkHttpBuilderFactory.Holder.INSTANCE;
        }
    }
}
