/*
 * Stateless factory that obtains a Retrofit.Builder from FlyModule.Companion; one shared factory
 * instance serves every caller.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {

    public static RetrofitBuilderFactory create() {
        // The holder class is initialized only on its first getInstance(), so the single instance
        // is created lazily and once.
        return Holder.getInstance();
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        // Throws NullPointerException if FlyModule returns no builder.
        return Preconditions.checkNotNullFromProvides(FlyModule.Companion.provideRetrofitBuilder());
    }

    public static final class Holder {
        private static final RetrofitBuilderFactory INSTANCE = new RetrofitBuilderFactory();

        private Holder() {
        }

        public static RetrofitBuilderFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
