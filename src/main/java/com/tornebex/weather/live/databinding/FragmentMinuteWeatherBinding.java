/*
 * Gives typed, final access to the seven id-bearing views of the fragment_minute_weather layout: a
 * DailyRainChart, a NativeAdLayout, a LinearLayoutCompat and four AppCompatTextView views. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal with this layout's id.
 * The bind overloads wrap a view that is already inflated. The overloads without a component
 * forward to their deprecated counterparts, passing DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the fields are assigned.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.ui.view.DailyRainChart;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_minute_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentMinuteWeatherBinding extends ViewDataBinding {
  @NonNull
  public final DailyRainChart minuteWeatherChartRain;

  @NonNull
  public final NativeAdLayout minuteWeatherFlAd;

  @NonNull
  public final LinearLayoutCompat minuteWeatherLlRain;

  @NonNull
  public final AppCompatTextView minuteWeatherTvRainTip;

  @NonNull
  public final AppCompatTextView minuteWeatherTvTime1;

  @NonNull
  public final AppCompatTextView minuteWeatherTvTime2;

  @NonNull
  public final AppCompatTextView minuteWeatherTvTime3;

  protected FragmentMinuteWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DailyRainChart minuteWeatherChartRain, NativeAdLayout minuteWeatherFlAd,
      LinearLayoutCompat minuteWeatherLlRain, AppCompatTextView minuteWeatherTvRainTip,
      AppCompatTextView minuteWeatherTvTime1, AppCompatTextView minuteWeatherTvTime2,
      AppCompatTextView minuteWeatherTvTime3) {
    // Hands the observed-field count to ViewDataBinding, which uses it to size its tracking of
    // observable fields, before the seven views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.minuteWeatherChartRain = minuteWeatherChartRain;
    this.minuteWeatherFlAd = minuteWeatherFlAd;
    this.minuteWeatherLlRain = minuteWeatherLlRain;
    this.minuteWeatherTvRainTip = minuteWeatherTvRainTip;
    this.minuteWeatherTvTime1 = minuteWeatherTvTime1;
    this.minuteWeatherTvTime2 = minuteWeatherTvTime2;
    this.minuteWeatherTvTime3 = minuteWeatherTvTime3;
  }

  @NonNull
  public static FragmentMinuteWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinuteWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false, so the caller adds the root
    // where it belongs.
    return (FragmentMinuteWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_weather, null, false, component);
  }

  @NonNull
  public static FragmentMinuteWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinuteWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params for the root. With attachToRoot true, the
    // tree is also added to it.
    return (FragmentMinuteWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_weather, root, attachToRoot, component);
  }

  public static FragmentMinuteWeatherBinding bind(@NonNull View view) {
    // Uses whatever DataBindingUtil holds as the default component, which is null unless one has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinuteWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding type.
    return (FragmentMinuteWeatherBinding) bind(component, view, R.layout.fragment_minute_weather);
  }
}
