package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * 这是一种专门的 {@link ViewDataBinding} 实例，该实例保存用于为view创建数据绑定的 {@code item_daily_weather.xml} 文件中的变量和视图引用。不要手动编辑此类，因为它由 data-binding 库自动生成。
 */
public abstract class ItemDailyWeatherBinding extends ViewDataBinding {
  /**
   * The daily weather day weather icon
   */
  @NonNull
  public final AppCompatImageView dailyWeatherIvDayWeather;

  /**
   * The daily weather night weather icon
   */
  @NonNull
  public final AppCompatImageView dailyWeatherIvNightWeather;

  /**
   * The daily weather air level
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvAirLevel;

  /**
   * The daily weather item date
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvDate;

  /**
   * The daily weather day weather text
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvDayWeather;

  /**
   * The daily weather item high temperature
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvHighTem;

  /**
   * The daily weather item low temperature
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvLowTem;

  /**
   * The daily weather night weather text
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvNightWeather;

  /**
   * The daily weather item week
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvWeek;

  /**
   * The daily weather wind level
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvWindLevel;

  /**
   * The daily weather wind orientation
   */
  @NonNull
  public final AppCompatTextView dailyWeatherTvWindOri;

  /**
   * The daily weather item container
   */
  @NonNull
  public final LinearLayoutCompat futureLlContainer;

  /**
   * Stores twelve views in final fields. Subclasses must pass them in exactly this order: day
   * icon, night icon, air level, date, day text, high, low, night text, week, wind level, wind
   * orientation, container.
   */
  public ItemDailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dailyWeatherIvDayWeather, AppCompatImageView dailyWeatherIvNightWeather,
      AppCompatTextView dailyWeatherTvAirLevel, AppCompatTextView dailyWeatherTvDate, AppCompatTextView dailyWeatherTvDayWeather,
      AppCompatTextView dailyWeatherTvHighTem, AppCompatTextView dailyWeatherTvLowTem, AppCompatTextView dailyWeatherTvNightWeather,
      AppCompatTextView dailyWeatherTvWeek, AppCompatTextView dailyWeatherTvWindLevel, AppCompatTextView dailyWeatherTvWindOri,
      LinearLayoutCompat futureLlContainer) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyWeatherIvDayWeather = dailyWeatherIvDayWeather;
    this.dailyWeatherIvNightWeather = dailyWeatherIvNightWeather;
    this.dailyWeatherTvAirLevel = dailyWeatherTvAirLevel;
    this.dailyWeatherTvDate = dailyWeatherTvDate;
    this.dailyWeatherTvDayWeather = dailyWeatherTvDayWeather;
    this.dailyWeatherTvHighTem = dailyWeatherTvHighTem;
    this.dailyWeatherTvLowTem = dailyWeatherTvLowTem;
    this.dailyWeatherTvNightWeather = dailyWeatherTvNightWeather;
    this.dailyWeatherTvWeek = dailyWeatherTvWeek;
    this.dailyWeatherTvWindLevel = dailyWeatherTvWindLevel;
    this.dailyWeatherTvWindOri = dailyWeatherTvWindOri;
    this.futureLlContainer = futureLlContainer;
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @return A ItemDailyWeatherBinding for the view hierarchy.
   */
  public static ItemDailyWeatherBinding bindView(@NonNull View view) {
    // Uses the app-wide default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @param bindingComponent The bindingComponent of the view hierarchy.
   * @return A ItemDailyWeatherBinding for the view hierarchy.
   */
  @Deprecated
  public static ItemDailyWeatherBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from R.layout.item_daily_weather.
    return (ItemDailyWeatherBinding)bind(bindingComponent, view, R.layout.item_daily_weather);
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @param container The container to attach to.
   * @param attachToContainer If true attach to the container.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // container may be null. When attachToContainer is true, container must be non-null.
    return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @param bindingComponent The bindingComponent to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root's layout_* attributes unresolved.
    return (ItemDailyWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_weather, null, false, bindingComponent);
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @param container The container to attach to.
   * @param attachToContainer If true attach to the container.
   * @param bindingComponent The bindingComponent to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    // With attachToContainer false, container supplies only layout params and the caller adds the
    // view.
    return (ItemDailyWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_weather, container, attachToContainer, bindingComponent);
  }
}
