/*
 * Stateless factory that obtains an OkHttpClient.Builder from the static
 * FlyModule.provideOkHttpBuilder; FlyAppComponent wraps its single shared instance in DoubleCheck.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpBuilderFactoryAlt implements Factory<OkHttpClient.Builder> {

    public static OkHttpBuilderFactoryAlt create() {
        // The holder class is initialized on the first getInstance(), so the one instance is
        // created lazily and shared by every caller.
        return OkHttpBuilderFactoryAlt.Holder.getInstance();
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpBuilderAlt();
    }

    public static OkHttpClient.Builder provideOkHttpBuilderAlt() {
        // Throws NullPointerException if FlyModule returns no builder.
        return Preconditions.checkNotNullFromProvides(FlyModule.provideOkHttpBuilder());
    }

    public static final class Holder {
        private static final OkHttpBuilderFactoryAlt INSTANCE = new OkHttpBuilderFactoryAlt();

        private Holder() {
        }

        public static OkHttpBuilderFactoryAlt getInstance() {
            return OkHttpBuilderFactoryAlt.Holder.INSTANCE;
        }
    }
}
