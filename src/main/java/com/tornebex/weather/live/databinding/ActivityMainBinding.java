/*
 * Gives typed access to the views of R.layout.activity_main. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type. A concrete subclass fills the field through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so whichever default component is set at call time is used.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tornebex.weather.live.R;

/**
 * Binding for activity_main: one non-null field for each view of the layout that has an id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds the fragment container found under the main_navHost id, assigned once in the
   * constructor.
   */
  @NonNull
  public final FragmentContainerView mainNavHost;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainNavHost) {
    // _localFieldCount tells the base class how many observable fields to track, and
    // ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavHost = mainNavHost;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, so the caller must attach
    // getRoot() itself.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
