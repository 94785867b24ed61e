/*
 * Declares final references to the seven id-bearing views of dialog_update (a CustomProgressBar,
 * an image view and five text views) with static inflate and bind factories. The short overloads
 * add the default binding component and forward to the deprecated ones. Only the deprecated
 * overloads pass R.layout.dialog_update to the data-binding library and cast the result.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.CustomProgressBar;
import com.tornebex.weather.live.R;

/**
 * Binding for dialog_update: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * A CustomProgressBar rather than a framework or AppCompat view.
   */
  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView updateTvNewVersion;

  /**
   * Subclasses pass the seven views in alphabetical field order, and each is stored unchanged.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBar customProgressBar, AppCompatImageView ivTop, AppCompatTextView tvCancel,
      AppCompatTextView tvContent, AppCompatTextView tvEnsure, AppCompatTextView tvVersion,
      AppCompatTextView updateTvNewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressBar = customProgressBar;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
    this.tvVersion = tvVersion;
    this.updateTvNewVersion = updateTvNewVersion;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns views with no parent, leaving the caller to add getRoot() to a container.
    return (DialogUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; the binding comes back either way.
    return (DialogUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view tree to come from dialog_update.
    return (DialogUpdateBinding) bind(component, view, R.layout.dialog_update);
  }
}
