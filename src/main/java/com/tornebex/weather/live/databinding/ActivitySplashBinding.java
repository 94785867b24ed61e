/*
 * Exposes the splash_flContainer view of R.layout.activity_splash as a typed field. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with R.layout.activity_splash, and they cast what comes back to this
 * class. The concrete subclass supplies the view by calling the protected constructor. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent() at the moment of the call.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding for activity_splash: one non-null field for each view of the layout that has an id.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The FrameLayout with the splash_flContainer id, fixed at construction.
   */
  @NonNull
  public final FrameLayout splashFlContainer;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashFlContainer = splashFlContainer;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false for attachToRoot returns a view that is not yet in any
    // hierarchy.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere from activity_splash, using the current default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
  }
}
