/*
 * Holds the three id-bearing views of fragment_life, a MagicIndicator, a TitleBarLayout and a
 * ViewPager2, and creates instances by inflating that layout or binding to its root view. Each
 * overload that lacks a component reads DataBindingUtil's default and delegates to the deprecated
 * variant. That variant calls ViewDataBinding with R.layout.fragment_life. FragmentLifeBindingImpl
 * supplies the views to the protected constructor.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornebex.common.ui.views.TitleBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_life: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentLifeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator lifeIndicator;

  @NonNull
  public final TitleBarLayout lifeTitleBar;

  @NonNull
  public final ViewPager2 lifeViewpager;

  /**
   * Parameters are alphabetical by field name, not in layout order; the subclass relies on this
   * order when casting its mapped slots.
   */
  protected FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator lifeIndicator, TitleBarLayout lifeTitleBar, ViewPager2 lifeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeIndicator = lifeIndicator;
    this.lifeTitleBar = lifeTitleBar;
    this.lifeViewpager = lifeViewpager;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its layout_ attributes get no
    // parent to resolve against.
    return (FragmentLifeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life, null, false, component);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLifeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life, root, attachToRoot, component);
  }

  public static FragmentLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_life hierarchy.
    return (FragmentLifeBinding) bind(component, view, R.layout.fragment_life);
  }
}
