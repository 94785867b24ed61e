/*
 * Exposes the title, content, cancel and ensure text views of R.layout.dialog_confirm. The inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal, the bind overloads pass it to
 * ViewDataBinding.bind, and both cast the result to this class. Fields are filled once through the
 * protected constructor by a concrete subclass. Overloads that name no component use
 * DataBindingUtil.getDefaultComponent() at the time of the call.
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

import com.tornebex.weather.live.R;

/**
 * Binding for dialog_confirm: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmTvCancel;

  @NonNull
  public final AppCompatTextView confirmTvContent;

  @NonNull
  public final AppCompatTextView confirmTvEnsure;

  @NonNull
  public final AppCompatTextView confirmTvTitle;

  /**
   * All four parameters share the type AppCompatTextView, so swapping two of them still compiles.
   * The order is cancel, content, ensure, title.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmTvCancel, AppCompatTextView confirmTvContent,
      AppCompatTextView confirmTvEnsure, AppCompatTextView confirmTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTvCancel = confirmTvCancel;
    this.confirmTvContent = confirmTvContent;
    this.confirmTvEnsure = confirmTvEnsure;
    this.confirmTvTitle = confirmTvTitle;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the dialog code must place getRoot() itself.
    return (DialogConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // root.
    return (DialogConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component rather than the default one for this existing view.
    return (DialogConfirmBinding) bind(component, view, R.layout.dialog_confirm);
  }
}
