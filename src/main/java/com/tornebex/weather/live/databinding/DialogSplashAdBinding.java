/*
 * Declares a final reference to the single id-bearing view of dialog_splash_ad, a SplashAdLayout,
 * and the static inflate and bind factories. The short overloads add the default binding component
 * and forward to the deprecated ones. The deprecated overloads pass the layout id to the
 * data-binding library and cast its result to this type.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.views.SplashAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for dialog_splash_ad: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogSplashAdBinding extends ViewDataBinding {
  @NonNull
  public final SplashAdLayout splashAdFlAd;

  /**
   * Subclasses pass the SplashAdLayout taken from slot 1 of the mapped views.
   */
  protected DialogSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashAdLayout splashAdFlAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAdFlAd = splashAdFlAd;
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container.
    return (DialogSplashAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_splash_ad, null, false, component);
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; the binding is returned either way.
    return (DialogSplashAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_splash_ad, root, attachToRoot, component);
  }

  public static DialogSplashAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view tree to come from dialog_splash_ad.
    return (DialogSplashAdBinding) bind(component, view, R.layout.dialog_splash_ad);
  }
}
