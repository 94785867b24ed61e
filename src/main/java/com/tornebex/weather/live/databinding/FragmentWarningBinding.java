/*
 * Holds the typed views of the fragment_warning layout and the static ways to get them. The
 * inflate overloads build a new view tree through ViewDataBinding.inflateInternal, while bind
 * wraps a tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, so every path ends in
 * inflateInternal or the base bind.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_warning: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat warningLlIndicator;

  @NonNull
  public final TitleBarLayout warningTitleBar;

  @NonNull
  public final ViewPager2 warningViewPager;

  /**
   * Each field is final and set once here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat warningLlIndicator, TitleBarLayout warningTitleBar,
      ViewPager2 warningViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningLlIndicator = warningLlIndicator;
    this.warningTitleBar = warningTitleBar;
    this.warningViewPager = warningViewPager;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root stands alone and its layout_ attributes
    // get no LayoutParams from a parent, unlike the overload that takes root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warning, null, false, component);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, component);
  }

  public static FragmentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the cast assumes the
    // result is a FragmentWarningBinding.
    return (FragmentWarningBinding) bind(component, view, R.layout.fragment_warning);
  }
}
