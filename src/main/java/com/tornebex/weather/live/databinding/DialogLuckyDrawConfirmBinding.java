/*
 * Declares final references to the five id-bearing views of dialog_lucky_draw_confirm and the
 * static factories that produce a binding for them. The inflate overloads create the views from
 * the layout, and the bind overloads wrap a view tree already inflated from it. Each short
 * overload supplies the default binding component and forwards to a deprecated overload, and only
 * those deprecated overloads name the layout id.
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

import com.tornebex.weather.live.R;

/**
 * Binding for dialog_lucky_draw_confirm: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogLuckyDrawConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView luckyDrawConfirmIvBox;

  @NonNull
  public final AppCompatTextView luckyDrawConfirmTvCancel;

  @NonNull
  public final AppCompatTextView luckyDrawConfirmTvDesc;

  @NonNull
  public final AppCompatTextView luckyDrawConfirmTvEnsure;

  @NonNull
  public final AppCompatTextView luckyDrawConfirmTvTitle;

  /**
   * Only subclasses call this, with views already cast from the mapped slots; the arguments follow
   * the field names alphabetically, not slot order.
   */
  protected DialogLuckyDrawConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView luckyDrawConfirmIvBox,
      AppCompatTextView luckyDrawConfirmTvCancel, AppCompatTextView luckyDrawConfirmTvDesc,
      AppCompatTextView luckyDrawConfirmTvEnsure, AppCompatTextView luckyDrawConfirmTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawConfirmIvBox = luckyDrawConfirmIvBox;
    this.luckyDrawConfirmTvCancel = luckyDrawConfirmTvCancel;
    this.luckyDrawConfirmTvDesc = luckyDrawConfirmTvDesc;
    this.luckyDrawConfirmTvEnsure = luckyDrawConfirmTvEnsure;
    this.luckyDrawConfirmTvTitle = luckyDrawConfirmTvTitle;
  }

  @NonNull
  public static DialogLuckyDrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns views attached to no container, so the caller
    // adds getRoot() where it belongs.
    return (DialogLuckyDrawConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_draw_confirm, null, false, component);
  }

  @NonNull
  public static DialogLuckyDrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and the binding is still what
    // comes back.
    return (DialogLuckyDrawConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_draw_confirm, root, attachToRoot, component);
  }

  public static DialogLuckyDrawConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyDrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout id to the data-binding library, which picks the binding
    // class; the cast expects the view to come from this layout.
    return (DialogLuckyDrawConfirmBinding) bind(component, view, R.layout.dialog_lucky_draw_confirm);
  }
}
