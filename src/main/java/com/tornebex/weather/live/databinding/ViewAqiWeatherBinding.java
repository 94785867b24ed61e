/*
 * Holds the AQI weather layout's two id-bearing views, a ScrollAQIHourlyWeatherView and a text
 * view. The binding is created by inflating R.layout.view_aqi_weather or by wrapping a view
 * inflated from it. Overloads without a component forward to ones using
 * DataBindingUtil.getDefaultComponent(), which reach inflateInternal or bind and cast the result.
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

import com.tornebex.weather.live.ui.view.ScrollAQIHourlyWeatherView;
import com.tornebex.weather.live.R;

/**
 * Binding for view_aqi_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class ViewAqiWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ScrollAQIHourlyWeatherView aqiWeatherHourlyView;

  @NonNull
  public final AppCompatTextView aqiWeatherTvMax;

  /**
   * Arguments follow field order, hourly view first, which is the reverse of their slots in
   * ViewAqiWeatherBindingImpl.
   */
  protected ViewAqiWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollAQIHourlyWeatherView aqiWeatherHourlyView, AppCompatTextView aqiWeatherTvMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiWeatherHourlyView = aqiWeatherHourlyView;
    this.aqiWeatherTvMax = aqiWeatherTvMax;
  }

  @NonNull
  public static ViewAqiWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAqiWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to attach.
    return (ViewAqiWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_aqi_weather, null, false, component);
  }

  @NonNull
  public static ViewAqiWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated views use its layout params, and attachToRoot decides
    // whether they are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAqiWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAqiWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_aqi_weather, root, attachToRoot, component);
  }

  public static ViewAqiWeatherBinding bind(@NonNull View view) {
    // The view should be the root of a view_aqi_weather tree for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAqiWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAqiWeatherBinding) bind(component, view, R.layout.view_aqi_weather);
  }
}
