/*
 * Exposes each id-bearing view of fragment_aqi, including its root, as a public final field, and
 * provides static inflate and bind entry points for that layout. The inflate variants call
 * ViewDataBinding.inflateInternal with fragment_aqi, either detached or under a given parent. The
 * bind variants wrap a view already inflated from that layout. Methods without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. The constructor assigns the views exactly as passed and checks none of them.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.AQIWeatherView;
import com.tornebex.weather.live.ui.view.AirQualityProgressView;

public abstract class FragmentAqiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout aqiCl;

  @NonNull
  public final com.tornebex.topon.views.NativeAdLayout aqiFlAd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView aqiIvTopBg;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat aqiLlDialog;

  @NonNull
  public final androidx.core.widget.NestedScrollView aqiNsv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView aqiRecycler;

  /**
   * aqiRoot is the inflated root itself, not a child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout aqiRoot;

  @NonNull
  public final com.tornebex.common.ui.views.TitleBarLayout aqiTitleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aqiTv5dayTitle;

  /**
   * aqiView5day is declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View aqiView5day;

  @NonNull
  public final AQIWeatherView aqiViewChatAqi;

  @NonNull
  public final AirQualityProgressView aqiViewCircle;

  /**
   * The parameter order defines how subclasses must pass views. aqiCl comes first and
   * aqiViewCircle last. Reordering silently swaps same-typed views such as aqiCl and
   * aqiRoot.
   */
  public FragmentAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout aqiCl,
      com.tornebex.topon.views.NativeAdLayout aqiFlAd,
      androidx.appcompat.widget.AppCompatImageView aqiIvTopBg,
      androidx.appcompat.widget.LinearLayoutCompat aqiLlDialog,
      androidx.core.widget.NestedScrollView aqiNsv,
      androidx.recyclerview.widget.RecyclerView aqiRecycler,
      androidx.constraintlayout.widget.ConstraintLayout aqiRoot,
      com.tornebex.common.ui.views.TitleBarLayout aqiTitleBar,
      androidx.appcompat.widget.AppCompatTextView aqiTv5dayTitle, View aqiView5day,
      AQIWeatherView aqiViewChatAqi, AirQualityProgressView aqiViewCircle) {
    // The component and local field count go to ViewDataBinding unchanged. Subclasses in this
    // package pass 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiCl = aqiCl;
    this.aqiFlAd = aqiFlAd;
    this.aqiIvTopBg = aqiIvTopBg;
    this.aqiLlDialog = aqiLlDialog;
    this.aqiNsv = aqiNsv;
    this.aqiRecycler = aqiRecycler;
    this.aqiRoot = aqiRoot;
    this.aqiTitleBar = aqiTitleBar;
    this.aqiTv5dayTitle = aqiTv5dayTitle;
    this.aqiView5day = aqiView5day;
    this.aqiViewChatAqi = aqiViewChatAqi;
    this.aqiViewCircle = aqiViewCircle;
  }

  @NonNull
  public static FragmentAqiBinding inflateView(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component, which then inflates with no
    // parent.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAqiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root's layout parameters are not resolved against any
    // container, and the caller must attach the returned root itself.
    return (FragmentAqiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_aqi, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAqiBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAqiBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root lends its layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return (FragmentAqiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_aqi, root, attachToRoot, bindingComponent);
  }

  public static FragmentAqiBinding bindView(@NonNull View view) {
    // Supplies the default component, and the deprecated overload below does the binding.
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAqiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with fragment_aqi's id. The cast holds only for a view
    // inflated from that layout.
    return (FragmentAqiBinding)bind(bindingComponent, view, com.tornebex.weather.live.R.layout.fragment_aqi);
  }
}
