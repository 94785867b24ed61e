/*
 * Gives typed access to the two id-bearing views of layout_hourly_weather, a RecyclerView and a
 * text view, and the static ways to obtain it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload ViewDataBinding.bind, both keyed by
 * R.layout.layout_hourly_weather, so the library selects the concrete subclass from that id. The
 * subclass sets both final fields once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.weather.live.R;

/**
 * Binding for layout_hourly_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutHourlyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hourlyWeatherRv;

  @NonNull
  public final AppCompatTextView hourlyWeatherTvSun;

  /**
   * The two views must arrive in this parameter order, list first and text view second; the
   * subclass casts them from its mapped slots before calling here.
   */
  protected LayoutHourlyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hourlyWeatherRv, AppCompatTextView hourlyWeatherTvSun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourlyWeatherRv = hourlyWeatherRv;
    this.hourlyWeatherTvSun = hourlyWeatherTvSun;
  }

  @NonNull
  public static LayoutHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with its layout_ attributes
    // left unresolved.
    return (LayoutHourlyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hourly_weather, null, false, component);
  }

  @NonNull
  public static LayoutHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root is also added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHourlyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hourly_weather, root, attachToRoot, component);
  }

  public static LayoutHourlyWeatherBinding bind(@NonNull View view) {
    // Expects the root view of an inflated layout_hourly_weather, since the lookup goes by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHourlyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHourlyWeatherBinding) bind(component, view, R.layout.layout_hourly_weather);
  }
}
