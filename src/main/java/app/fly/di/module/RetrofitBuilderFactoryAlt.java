/*
 * Stateless factory that obtains a Retrofit.Builder from the static
 * FlyModule.provideRetrofitBuilder; FlyAppComponent wraps its shared instance in DoubleCheck.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitBuilderFactoryAlt implements Factory<Retrofit.Builder> {

    public static RetrofitBuilderFactoryAlt create() {
        // Reuses one instance, which the holder class creates on its first getInstance(), because
        // the factory holds no state.
        return Holder.getInstance();
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilderAlt();
    }

    public static Retrofit.Builder provideRetrofitBuilderAlt() {
        // Throws NullPointerException if FlyModule returns no builder.
        return Preconditions.checkNotNullFromProvides(FlyModule.provideRetrofitBuilder());
    }

    public static final class Holder {
        private static final RetrofitBuilderFactoryAlt INSTANCE = new RetrofitBuilderFactoryAlt();

        private Holder() {
        }

        public static RetrofitBuilderFactoryAlt getInstance() {
            return Holder.INSTANCE;
        }
    }
}
