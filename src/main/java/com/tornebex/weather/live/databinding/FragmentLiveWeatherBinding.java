/*
 * Provides final typed references to the seven id-bearing views of fragment_live_weather, plus
 * static factories that inflate that layout or bind an existing root of it. Overloads without a
 * component obtain DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * invoke ViewDataBinding with R.layout.fragment_live_weather and cast the result to this type.
 * FragmentLiveWeatherBindingImpl calls the protected constructor with views pulled from its mapped
 * array, so the fields are set as soon as inflate or bind returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_live_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentLiveWeatherBinding extends ViewDataBinding {
  /**
   * Typed as NativeAdLayout so its own API is reachable without a cast.
   */
  @NonNull
  public final NativeAdLayout liveWeatherContainerAd;

  @NonNull
  public final AppCompatImageView liveWeatherIvSkycon;

  @NonNull
  public final RecyclerView liveWeatherRecycler;

  @NonNull
  public final AppCompatTextView liveWeatherTvSunrise;

  @NonNull
  public final AppCompatTextView liveWeatherTvSunset;

  @NonNull
  public final AppCompatTextView liveWeatherTvWeatherTem;

  @NonNull
  public final AppCompatTextView liveWeatherTvWind;

  /**
   * View parameters are sorted by field name, and each is stored in its same-named field; any
   * subclass must pass them in this order.
   */
  protected FragmentLiveWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout liveWeatherContainerAd, AppCompatImageView liveWeatherIvSkycon,
      RecyclerView liveWeatherRecycler, AppCompatTextView liveWeatherTvSunrise,
      AppCompatTextView liveWeatherTvSunset, AppCompatTextView liveWeatherTvWeatherTem,
      AppCompatTextView liveWeatherTvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveWeatherContainerAd = liveWeatherContainerAd;
    this.liveWeatherIvSkycon = liveWeatherIvSkycon;
    this.liveWeatherRecycler = liveWeatherRecycler;
    this.liveWeatherTvSunrise = liveWeatherTvSunrise;
    this.liveWeatherTvSunset = liveWeatherTvSunset;
    this.liveWeatherTvWeatherTem = liveWeatherTvWeatherTem;
    this.liveWeatherTvWind = liveWeatherTvWind;
  }

  @NonNull
  public static FragmentLiveWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root is returned detached, and its layout_ attributes are
    // not resolved against a parent.
    return (FragmentLiveWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_weather, null, false, component);
  }

  @NonNull
  public static FragmentLiveWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root immediately; otherwise root, if given, only
    // supplies layout params.
    return (FragmentLiveWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_weather, root, attachToRoot, component);
  }

  public static FragmentLiveWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveWeatherBinding) bind(component, view, R.layout.fragment_live_weather);
  }
}
