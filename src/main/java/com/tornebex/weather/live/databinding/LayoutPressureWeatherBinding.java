/*
 * Gives typed access to the five id-bearing views of layout_pressure_weather, a SunView and four
 * text views, plus the static ways to create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.layout_pressure_weather, so the data binding library chooses the concrete subclass by
 * that id. That subclass sets all five final fields once through the protected constructor.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.SunView;
import com.tornebex.weather.live.R;

/**
 * Binding for layout_pressure_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutPressureWeatherBinding extends ViewDataBinding {
  @NonNull
  public final SunView pressureWeatherSunView;

  @NonNull
  public final AppCompatTextView pressureWeatherTvAirPressure;

  @NonNull
  public final AppCompatTextView pressureWeatherTvSunDown;

  @NonNull
  public final AppCompatTextView pressureWeatherTvSunUp;

  @NonNull
  public final AppCompatTextView pressureWeatherTvWind;

  /**
   * Arguments must come in field order: sun view, air pressure, sun down, sun up, wind. The four
   * text views share one type, so two swapped arguments compile and run but point fields at the
   * wrong views.
   */
  protected LayoutPressureWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SunView pressureWeatherSunView, AppCompatTextView pressureWeatherTvAirPressure,
      AppCompatTextView pressureWeatherTvSunDown, AppCompatTextView pressureWeatherTvSunUp,
      AppCompatTextView pressureWeatherTvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pressureWeatherSunView = pressureWeatherSunView;
    this.pressureWeatherTvAirPressure = pressureWeatherTvAirPressure;
    this.pressureWeatherTvSunDown = pressureWeatherTvSunDown;
    this.pressureWeatherTvSunUp = pressureWeatherTvSunUp;
    this.pressureWeatherTvWind = pressureWeatherTvWind;
  }

  @NonNull
  public static LayoutPressureWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is DataBindingUtil's default, which is null until the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPressureWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned alone and its layout_ attributes are not
    // applied against a parent.
    return (LayoutPressureWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pressure_weather, null, false, component);
  }

  @NonNull
  public static LayoutPressureWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is also added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPressureWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPressureWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pressure_weather, root, attachToRoot, component);
  }

  public static LayoutPressureWeatherBinding bind(@NonNull View view) {
    // The view should be the root of an inflated layout_pressure_weather, since the binding is
    // resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPressureWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPressureWeatherBinding) bind(component, view, R.layout.layout_pressure_weather);
  }
}
