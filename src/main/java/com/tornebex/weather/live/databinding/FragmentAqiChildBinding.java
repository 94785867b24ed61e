/*
 * Holds the four id-bearing views of fragment_aqi_child as public final fields and provides static
 * inflate and bind methods for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal, with or without a parent. Binding wraps a view already inflated
 * from the layout. The variants without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. The constructor assigns fields from its parameters without any checks.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAqiChildBinding extends ViewDataBinding {
  @NonNull
  public final com.tornebex.weather.live.ui.view.AQIArcProgressView aqiChildArc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aqiChildTvTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aqiChildTvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aqiChildTvValue;

  /**
   * Subclasses must pass the views in this order: aqiChildArc, aqiChildTvTips, aqiChildTvTitle, aqiChildTvValue. The
   * three text views share a type, so a swap would not fail.
   */
  public FragmentAqiChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tornebex.weather.live.ui.view.AQIArcProgressView aqiChildArc,
      androidx.appcompat.widget.AppCompatTextView aqiChildTvTips,
      androidx.appcompat.widget.AppCompatTextView aqiChildTvTitle,
      androidx.appcompat.widget.AppCompatTextView aqiChildTvValue) {
    // The local field count is passed through, and the implementation here passes 0, so no
    // observables are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiChildArc = aqiChildArc;
    this.aqiChildTvTips = aqiChildTvTips;
    this.aqiChildTvTitle = aqiChildTvTitle;
    this.aqiChildTvValue = aqiChildTvValue;
  }

  @NonNull
  public static FragmentAqiChildBinding inflateView(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the deprecated overload, which does the inflation.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAqiChildBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns a detached root, and the caller must add it to a hierarchy.
    return (FragmentAqiChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_aqi_child, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAqiChildBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAqiChildBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is given, it provides layout parameters, and the view joins it only if
    // attachToRoot is true.
    return (FragmentAqiChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_aqi_child, root, attachToRoot, bindingComponent);
  }

  public static FragmentAqiChildBinding bindView(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAqiChildBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This resolves to ViewDataBinding's static bind(Object, View, int), and the cast assumes the
    // view came from fragment_aqi_child.
    return (FragmentAqiChildBinding)bind(bindingComponent, view, com.tornebex.weather.live.R.layout.fragment_aqi_child);
  }
}
