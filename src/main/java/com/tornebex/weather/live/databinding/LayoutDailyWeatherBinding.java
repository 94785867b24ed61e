/*
 * Gives typed access to the views of the layout_daily_weather layout and the static ways to obtain
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both keyed by R.layout.layout_daily_weather, so the data binding library
 * picks the concrete subclass from that layout id. That subclass fills the three final view fields
 * once, through the protected constructor.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.weather.live.ui.view.DailyChartHorizontalScrollView;
import com.tornebex.weather.live.R;

/**
 * Binding for layout_daily_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutDailyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dailyWeatherFlChart;

  @NonNull
  public final RecyclerView dailyWeatherRv;

  @NonNull
  public final DailyChartHorizontalScrollView dailyWeatherScrollView;

  /**
   * Subclasses hand over the views they located in the inflated tree; the fields are final, so a
   * binding keeps pointing at the same three views for its whole life.
   */
  protected LayoutDailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dailyWeatherFlChart, RecyclerView dailyWeatherRv,
      DailyChartHorizontalScrollView dailyWeatherScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyWeatherFlChart = dailyWeatherFlChart;
    this.dailyWeatherRv = dailyWeatherRv;
    this.dailyWeatherScrollView = dailyWeatherScrollView;
  }

  @NonNull
  public static LayoutDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component DataBindingUtil holds as its default, which stays null until the
    // app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not resolved against any parent.
    return (LayoutDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daily_weather, null, false, component);
  }

  @NonNull
  public static LayoutDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot also adds the inflated root to root; the binding is returned
    // in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daily_weather, root, attachToRoot, component);
  }

  public static LayoutDailyWeatherBinding bind(@NonNull View view) {
    // The view should be the root of an inflated layout_daily_weather, since the binding is looked
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyWeatherBinding) bind(component, view, R.layout.layout_daily_weather);
  }
}
