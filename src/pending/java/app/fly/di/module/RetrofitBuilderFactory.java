package app.fly.di.module;

import i.b.e_2;
import i.b.h_2;
import i.b.p;

import retrofit2.Retrofit;

/**
 * The factory has no fields, so the instance held by Holder is shared by all create() callers.
 */
@e_2
public final class RetrofitBuilderFactory implements h_2<Retrofit.Builder> {

    public static RetrofitBuilderFactory create() {
        return Holder.getInstance();
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        return p.f(FlyModule.Companion.provideRetrofitBuilder());
    }

    /**
     * The JVM creates INSTANCE when create() first touches Holder.
     */
    public static final class Holder {
        private static final RetrofitBuilderFactory INSTANCE = new RetrofitBuilderFactory();

        private Holder() {
        }

        public static RetrofitBuilderFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
