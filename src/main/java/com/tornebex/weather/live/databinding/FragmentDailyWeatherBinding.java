/*
 * Holds typed references to the views of fragment_daily_weather and provides the factories that
 * create or attach them. The inflate overloads run ViewDataBinding.inflateInternal with
 * R.layout.fragment_daily_weather, and the bind overloads bind an existing view against that
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The fields are final and filled once by a subclass constructor, so each field keeps the same
 * view for the binding's lifetime.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.R;
import com.tornebex.weather.live.ui.view.DailyRainView;

/**
 * Binding for fragment_daily_weather. Unlike the city layouts, the root ConstraintLayout is
 * exposed as the public field dailyWeatherRoot.
 */
public abstract class FragmentDailyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdLayout dailyWeatherAdNative;

  /**
   * A view class from this app's ui.view package; the binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final DailyRainView dailyWeatherDailyRain;

  @NonNull
  public final AppCompatImageView dailyWeatherIvBg;

  @NonNull
  public final AppCompatImageView dailyWeatherIvRainTip;

  @NonNull
  public final AppCompatImageView dailyWeatherIvSkycon;

  @NonNull
  public final RecyclerView dailyWeatherRecycler;

  @NonNull
  public final View dailyWeatherRecyclerLine;

  /**
   * Filled from slot 0, the layout's root, so it refers to the same view the binding was created
   * for.
   */
  @NonNull
  public final ConstraintLayout dailyWeatherRoot;

  @NonNull
  public final TitleBarLayout dailyWeatherTitleBar;

  @NonNull
  public final AppCompatTextView dailyWeatherTvRainTip;

  @NonNull
  public final AppCompatTextView dailyWeatherTvWeatherTem;

  @NonNull
  public final AppCompatTextView dailyWeatherTvWind;

  @NonNull
  public final View dailyWeatherViewMinute;

  /**
   * Parameter order must match the subclass call exactly. dailyWeatherIvBg, dailyWeatherIvRainTip
   * and dailyWeatherIvSkycon share a type, as do dailyWeatherTvRainTip, dailyWeatherTvWeatherTem
   * and dailyWeatherTvWind, and dailyWeatherRecyclerLine and dailyWeatherViewMinute. Swapping any
   * of these compiles but binds the wrong view.
   */
  public FragmentDailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout dailyWeatherAdNative, DailyRainView dailyWeatherDailyRain,
      AppCompatImageView dailyWeatherIvBg, AppCompatImageView dailyWeatherIvRainTip,
      AppCompatImageView dailyWeatherIvSkycon, RecyclerView dailyWeatherRecycler,
      View dailyWeatherRecyclerLine, ConstraintLayout dailyWeatherRoot,
      TitleBarLayout dailyWeatherTitleBar, AppCompatTextView dailyWeatherTvRainTip,
      AppCompatTextView dailyWeatherTvWeatherTem, AppCompatTextView dailyWeatherTvWind,
      View dailyWeatherViewMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyWeatherAdNative = dailyWeatherAdNative;
    this.dailyWeatherDailyRain = dailyWeatherDailyRain;
    this.dailyWeatherIvBg = dailyWeatherIvBg;
    this.dailyWeatherIvRainTip = dailyWeatherIvRainTip;
    this.dailyWeatherIvSkycon = dailyWeatherIvSkycon;
    this.dailyWeatherRecycler = dailyWeatherRecycler;
    this.dailyWeatherRecyclerLine = dailyWeatherRecyclerLine;
    this.dailyWeatherRoot = dailyWeatherRoot;
    this.dailyWeatherTitleBar = dailyWeatherTitleBar;
    this.dailyWeatherTvRainTip = dailyWeatherTvRainTip;
    this.dailyWeatherTvWeatherTem = dailyWeatherTvWeatherTem;
    this.dailyWeatherTvWind = dailyWeatherTvWind;
    this.dailyWeatherViewMinute = dailyWeatherViewMinute;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_weather, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies LayoutParams for the inflated root, and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload forwards here with the default component, so both paths end in the
   * same inflateInternal call.
   */
  @Deprecated
  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_weather, root, attachToRoot, component);
  }

  /**
   * Use this on a view inflated from fragment_daily_weather; the returned binding's fields point
   * at that view's children.
   */
  public static FragmentDailyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the binding found for R.layout.fragment_daily_weather
    // must be a FragmentDailyWeatherBinding.
    return (FragmentDailyWeatherBinding)bind(component, view, R.layout.fragment_daily_weather);
  }
}
