/*
 * Exposes the views of fragment_day_15 as final fields and offers static ways to obtain them. They
 * come either from inflating R.layout.fragment_day_15 through ViewDataBinding.inflateInternal or
 * from binding a view already inflated from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_day_15. The root FrameLayout is exposed as day15Root.
 */
public abstract class FragmentDay15Binding extends ViewDataBinding {
  /**
   * The binding stores this reference and configures nothing on it or on day15Viewpager.
   */
  @NonNull
  public final MagicIndicator day15Indicator;

  @NonNull
  public final AppCompatImageView day15IvBg;

  @NonNull
  public final FrameLayout day15Root;

  @NonNull
  public final TitleBarLayout day15TitleBar;

  /**
   * A ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 day15Viewpager;

  public FragmentDay15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator day15Indicator, AppCompatImageView day15IvBg, FrameLayout day15Root,
      TitleBarLayout day15TitleBar, ViewPager2 day15Viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day15Indicator = day15Indicator;
    this.day15IvBg = day15IvBg;
    this.day15Root = day15Root;
    this.day15TitleBar = day15TitleBar;
    this.day15Viewpager = day15Viewpager;
  }

  /**
   * Inflates with a null parent and without attaching. The root FrameLayout's layout attributes
   * get no parent LayoutParams until it is added to a container.
   */
  @NonNull
  public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDay15Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_day_15, null, false, component);
  }

  @NonNull
  public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDay15Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_day_15, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from fragment_day_15, for example a root inflated elsewhere, without
   * inflating again.
   */
  public static FragmentDay15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDay15Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDay15Binding)bind(component, view, R.layout.fragment_day_15);
  }
}
