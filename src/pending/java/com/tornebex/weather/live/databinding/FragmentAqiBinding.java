package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.AQIWeatherView;
import com.tornebex.weather.live.ui.view.AirQualityProgressView;

/**
 * View holder for fragment_aqi, with twelve final view fields set once at construction.
 */
public abstract class FragmentAqiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * NativeAdLayout from the ad library, kept here so the fragment can place native ads.
   */
  @NonNull
  public final com.tornebex.topon.views.NativeAdLayout adLayout;

  /**
   * rootLayout is the inflated root itself, not a child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView topBgImage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat dialogLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.tornebex.common.ui.views.TitleBarLayout titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv5dayTitle;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view5day;

  @NonNull
  public final AQIWeatherView viewChatAqi;

  @NonNull
  public final AirQualityProgressView viewCircle;

  /**
   * The parameter order defines how subclasses must pass views. contentLayout comes first and
   * viewCircle last. Reordering silently swaps same-typed views such as contentLayout and
   * rootLayout.
   */
  public FragmentAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      com.tornebex.topon.views.NativeAdLayout adLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatImageView topBgImage,
      androidx.appcompat.widget.LinearLayoutCompat dialogLayout,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.tornebex.common.ui.views.TitleBarLayout titleBar,
      androidx.appcompat.widget.AppCompatTextView tv5dayTitle, View view5day,
      AQIWeatherView viewChatAqi, AirQualityProgressView viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.adLayout = adLayout;
    this.rootLayout = rootLayout;
    this.topBgImage = topBgImage;
    this.dialogLayout = dialogLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv5dayTitle = tv5dayTitle;
    this.view5day = view5day;
    this.viewChatAqi = viewChatAqi;
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static FragmentAqiBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAqiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller is responsible for adding the returned root to a
    // container.
    return (FragmentAqiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_aqi, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAqiBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAqiBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If attachToRoot is true the view is added to root during inflation.
    return (FragmentAqiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_aqi, root, attachToRoot, bindingComponent);
  }

  public static FragmentAqiBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAqiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_aqi, otherwise the cast to this type fails.
    return (FragmentAqiBinding)bind(bindingComponent, view, com.tornebex.weather.live.R.layout.fragment_aqi);
  }
}
