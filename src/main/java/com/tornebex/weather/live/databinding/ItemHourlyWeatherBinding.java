/*
 * Holds the four id-bearing views of item_hourly_weather, one image view and three text views, as
 * final non-null fields so callers can fill them without searching the tree. A subclass
 * constructor receives the views it has already found and assigns each one once. The static
 * inflate overloads build a new tree through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding for item_hourly_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemHourlyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView hourlyWeatherIvIcon;

  @NonNull
  public final AppCompatTextView hourlyWeatherTvForecast;

  @NonNull
  public final AppCompatTextView hourlyWeatherTvTem;

  @NonNull
  public final AppCompatTextView hourlyWeatherTvTime;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must match each view to its parameter. Two swapped text views would
   * still compile.
   */
  protected ItemHourlyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hourlyWeatherIvIcon, AppCompatTextView hourlyWeatherTvForecast,
      AppCompatTextView hourlyWeatherTvTem, AppCompatTextView hourlyWeatherTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourlyWeatherIvIcon = hourlyWeatherIvIcon;
    this.hourlyWeatherTvForecast = hourlyWeatherTvForecast;
    this.hourlyWeatherTvTem = hourlyWeatherTvTem;
    this.hourlyWeatherTvTime = hourlyWeatherTvTime;
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no parent-based layout params.
    return (ItemHourlyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hourly_weather, null, false, component);
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHourlyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hourly_weather, root, attachToRoot, component);
  }

  public static ItemHourlyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourlyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an existing item_hourly_weather view.
    return (ItemHourlyWeatherBinding) bind(component, view, R.layout.item_hourly_weather);
  }
}
