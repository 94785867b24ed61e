package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import retrofit2.Retrofit;

/**
 * This is the Retrofit builder factory FlyAppComponent wires. It has no fields, so the instance
 * held by Holder is shared.
 */
@e_2
public final class RetrofitBuilderFactoryAlt implements h_2<Retrofit.Builder> {

    public static RetrofitBuilderFactoryAlt create() {
        return Holder.getInstance();
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilderAlt();
    }

    public static Retrofit.Builder provideRetrofitBuilderAlt() {
        return p.f(FlyModule.provideRetrofitBuilder());
    }

    /**
     * The JVM creates INSTANCE when create() first touches Holder.
     */
    public static final class Holder {
        private static final RetrofitBuilderFactoryAlt INSTANCE = new RetrofitBuilderFactoryAlt();

        private Holder() {
        }

        public static RetrofitBuilderFactoryAlt getInstance() {
            return Holder.INSTANCE;
        }
    }
}
