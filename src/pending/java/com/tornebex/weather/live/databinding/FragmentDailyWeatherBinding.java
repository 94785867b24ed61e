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
 * exposed as the public field rootLayout.
 */
public abstract class FragmentDailyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdLayout adNative;

  @NonNull
  public final DailyRainView dailyRain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRainTip;

  @NonNull
  public final AppCompatImageView ivSkycon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View recyclerLine;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvRainTip;

  @NonNull
  public final AppCompatTextView tvWeatherTem;

  @NonNull
  public final AppCompatTextView tvWind;

  @NonNull
  public final View viewMinute;

  /**
   * Parameter order must match the subclass call exactly. ivBg, ivRainTip and ivSkycon share a
   * type, as do tvRainTip, tvWeatherTem and tvWind, and recyclerLine and viewMinute. Swapping any
   * of these compiles but binds the wrong view.
   */
  public FragmentDailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout adNative, DailyRainView dailyRain, ConstraintLayout rootLayout,
      AppCompatImageView ivBg, AppCompatImageView ivRainTip, AppCompatImageView ivSkycon,
      RecyclerView recycler, View recyclerLine, TitleBarLayout titleBar,
      AppCompatTextView tvRainTip, AppCompatTextView tvWeatherTem, AppCompatTextView tvWind,
      View viewMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNative = adNative;
    this.dailyRain = dailyRain;
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivRainTip = ivRainTip;
    this.ivSkycon = ivSkycon;
    this.recycler = recycler;
    this.recyclerLine = recyclerLine;
    this.titleBar = titleBar;
    this.tvRainTip = tvRainTip;
    this.tvWeatherTem = tvWeatherTem;
    this.tvWind = tvWind;
    this.viewMinute = viewMinute;
  }

  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout_ attributes on the root are not
    // applied.
    return (FragmentDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_weather, null, false, component);
  }

  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return (FragmentDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_weather, root, attachToRoot, component);
  }

  public static FragmentDailyWeatherBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_daily_weather layout; otherwise the cast to this
    // type fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDailyWeatherBinding)bind(component, view, R.layout.fragment_daily_weather);
  }
}
