/*
 * Base binding for layout_daily_rain, whose one id-bearing view is the rain chart. inflate builds
 * a fresh tree from the layout, and bind wraps a tree that already exists. The overloads without a
 * component argument hand the default component to their deprecated twins, and a subclass
 * constructor supplies the chart view.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.DailyRainChart;
import com.tornebex.weather.live.R;

/**
 * Binding for layout_daily_rain: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutDailyRainBinding extends ViewDataBinding {
  @NonNull
  public final DailyRainChart dailyRainChart;

  protected LayoutDailyRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DailyRainChart dailyRainChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRainChart = dailyRainChart;
  }

  @NonNull
  public static LayoutDailyRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied, and the caller must
    // attach the root.
    return (LayoutDailyRainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daily_rain, null, false, component);
  }

  @NonNull
  public static LayoutDailyRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take that parent's layout params
    // without adding it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDailyRainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daily_rain, root, attachToRoot, component);
  }

  public static LayoutDailyRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyRainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing layout_daily_rain view instead of inflating a new one.
    return (LayoutDailyRainBinding) bind(component, view, R.layout.layout_daily_rain);
  }
}
