/*
 * Provides typed fields for the native ad container and the exit and stay text views of
 * R.layout.dialog_exit_native. Static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind; both cast
 * the result to this class. The three fields are assigned once in the protected constructor, which
 * a concrete subclass calls with the layout's views. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for dialog_exit_native: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogExitNativeBinding extends ViewDataBinding {
  /**
   * A NativeAdLayout held like any other view; this class does not load or show content in it.
   */
  @NonNull
  public final NativeAdLayout exitNativeFlAd;

  @NonNull
  public final AppCompatTextView exitNativeTvExit;

  @NonNull
  public final AppCompatTextView exitNativeTvStayApp;

  /**
   * The exit and stay views are both AppCompatTextView, so their position in the call is what
   * tells them apart.
   */
  protected DialogExitNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout exitNativeFlAd, AppCompatTextView exitNativeTvExit,
      AppCompatTextView exitNativeTvStayApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitNativeFlAd = exitNativeFlAd;
    this.exitNativeTvExit = exitNativeTvExit;
    this.exitNativeTvStayApp = exitNativeTvStayApp;
  }

  @NonNull
  public static DialogExitNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return (DialogExitNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_native, null, false, component);
  }

  @NonNull
  public static DialogExitNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogExitNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_native, root, attachToRoot, component);
  }

  public static DialogExitNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the given component instead of the default one.
    return (DialogExitNativeBinding) bind(component, view, R.layout.dialog_exit_native);
  }
}
