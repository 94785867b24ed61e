/*
 * Stateless factory that obtains an OkHttpClient.Builder from FlyModule.Companion; one shared
 * factory instance serves every caller.
 */
package app.fly.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {

    public static OkHttpBuilderFactory create() {
        // Holds no state, so one instance is reused. The holder class is initialized only on the
        // first getInstance(), which creates the instance lazily and once.
        return OkHttpBuilderFactory.Holder.getInstance();
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpBuilder();
    }

    public static OkHttpClient.Builder provideOkHttpBuilder() {
        // Throws NullPointerException if FlyModule returns no builder.
        return Preconditions.checkNotNullFromProvides(FlyModule.Companion.provideOkHttpBuilder());
    }

    public static final class Holder {
        private static final OkHttpBuilderFactory INSTANCE = new OkHttpBuilderFactory();

        private Holder() {
        }

        public static OkHttpBuilderFactory getInstance() {
            return OkHttpBuilderFactory.Holder.INSTANCE;
        }
    }
}
