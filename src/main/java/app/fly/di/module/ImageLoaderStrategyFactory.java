/*
 * Dagger factory for the image loader strategy held by the EngineBuilder. Each get() returns the
 * same instance set through EngineBuilder.Builder.imageLoaderStrategy, which AppModuleInitializer
 * sets to a GlideImageLoaderStrategy, or null when nothing was set. The static method gives the
 * same answer without a factory instance.
 */
package app.fly.di.module;

import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy<?>> {
    private final EngineBuilder appModule;

    public ImageLoaderStrategyFactory(EngineBuilder appModule) {
        this.appModule = appModule;
    }

    public static ImageLoaderStrategyFactory create(EngineBuilder appModule) {
        return new ImageLoaderStrategyFactory(appModule);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public BaseImageLoaderStrategy<?> get() {
        return provideImageLoaderStrategy(appModule);
    }

    @org.jetbrains.annotations.Nullable
    public static BaseImageLoaderStrategy<?> provideImageLoaderStrategy(EngineBuilder appModule) {
        return appModule.getImageLoaderStrategy();
    }
}
