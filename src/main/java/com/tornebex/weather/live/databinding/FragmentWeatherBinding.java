/*
 * Holds the typed views of the fragment_weather layout, among them a SmartRefreshLayout and a
 * ViewPager2, and the static ways to get them. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  /**
   * One of three ConstraintLayout fields; because they share a type, only constructor position
   * keeps weatherClNewsSticky, weatherClTitleBar and weatherClTop apart.
   */
  @NonNull
  public final ConstraintLayout weatherClNewsSticky;

  @NonNull
  public final ConstraintLayout weatherClTitleBar;

  @NonNull
  public final ConstraintLayout weatherClTop;

  @NonNull
  public final AppCompatImageView weatherIvNewsStickyBack;

  @NonNull
  public final AppCompatImageView weatherIvShare;

  @NonNull
  public final LinearLayoutCompat weatherLlIndicator;

  @NonNull
  public final SmartRefreshLayout weatherSmartRefresh;

  @NonNull
  public final AppCompatTextView weatherTvCityTitle;

  @NonNull
  public final AppCompatTextView weatherTvNewsStickyTip;

  @NonNull
  public final AppCompatTextView weatherTvNewsStickyTitle;

  /**
   * Typed as plain View, so only base View methods are open to callers without a cast.
   */
  @NonNull
  public final View weatherViewAddWeather;

  @NonNull
  public final ViewPager2 weatherVp;

  /**
   * Twelve views arrive in alphabetical field order; same-typed neighbours, such as the three text
   * views, can be swapped without a compile error.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout weatherClNewsSticky, ConstraintLayout weatherClTitleBar,
      ConstraintLayout weatherClTop, AppCompatImageView weatherIvNewsStickyBack,
      AppCompatImageView weatherIvShare, LinearLayoutCompat weatherLlIndicator,
      SmartRefreshLayout weatherSmartRefresh, AppCompatTextView weatherTvCityTitle,
      AppCompatTextView weatherTvNewsStickyTip, AppCompatTextView weatherTvNewsStickyTitle,
      View weatherViewAddWeather, ViewPager2 weatherVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherClNewsSticky = weatherClNewsSticky;
    this.weatherClTitleBar = weatherClTitleBar;
    this.weatherClTop = weatherClTop;
    this.weatherIvNewsStickyBack = weatherIvNewsStickyBack;
    this.weatherIvShare = weatherIvShare;
    this.weatherLlIndicator = weatherLlIndicator;
    this.weatherSmartRefresh = weatherSmartRefresh;
    this.weatherTvCityTitle = weatherTvCityTitle;
    this.weatherTvNewsStickyTip = weatherTvNewsStickyTip;
    this.weatherTvNewsStickyTitle = weatherTvNewsStickyTitle;
    this.weatherViewAddWeather = weatherViewAddWeather;
    this.weatherVp = weatherVp;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout_ attributes without LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false; true also adds
    // the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_weather, the layout id passed to the base bind.
    return (FragmentWeatherBinding) bind(component, view, R.layout.fragment_weather);
  }
}
