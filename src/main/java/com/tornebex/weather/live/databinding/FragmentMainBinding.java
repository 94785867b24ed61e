/*
 * Gives typed, final access to the three id-bearing views of the fragment_main layout: a tab bar,
 * a background image and a ViewPager2. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view once for the
 * subclass that builds the instance.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornebex.common.ui.views.tabview.TabBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_main: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TabBarLayout bottomTab;

  @NonNull
  public final AppCompatImageView ivBgPic;

  @NonNull
  public final ViewPager2 mainViewPager;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarLayout bottomTab, AppCompatImageView ivBgPic, ViewPager2 mainViewPager) {
    // Passes the observed-field count to the base class ahead of storing views. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.ivBgPic = ivBgPic;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A supplied root supplies layout params and, with attachToRoot true, also receives the
    // inflated tree.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of another type.
    return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
  }
}
