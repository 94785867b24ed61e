/*
 * Declares final references to the two id-bearing views of dialog_lucky_draw_guide, a
 * ConstraintLayout and a LuckyDrawView, plus inflate and bind factories. The short overloads add
 * the default binding component and forward to the deprecated ones. Only the deprecated overloads
 * pass the layout id to the data-binding library and cast the result to this type.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.LuckyDrawView;
import com.tornebex.weather.live.R;

/**
 * Binding for dialog_lucky_draw_guide: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogLuckyDrawGuideBinding extends ViewDataBinding {
  /**
   * In the Impl this field receives slot 0, the root view itself, rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout luckyDrawGuideCl;

  @NonNull
  public final LuckyDrawView luckyDrawGuideViewLd;

  /**
   * Subclasses pass the root as luckyDrawGuideCl and the view from slot 1 as luckyDrawGuideViewLd.
   */
  protected DialogLuckyDrawGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout luckyDrawGuideCl, LuckyDrawView luckyDrawGuideViewLd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawGuideCl = luckyDrawGuideCl;
    this.luckyDrawGuideViewLd = luckyDrawGuideViewLd;
  }

  @NonNull
  public static DialogLuckyDrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() in a container itself.
    return (DialogLuckyDrawGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_draw_guide, null, false, component);
  }

  @NonNull
  public static DialogLuckyDrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root, and the binding comes back either way.
    return (DialogLuckyDrawGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_draw_guide, root, attachToRoot, component);
  }

  public static DialogLuckyDrawGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyDrawGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view tree to come from dialog_lucky_draw_guide.
    return (DialogLuckyDrawGuideBinding) bind(component, view, R.layout.dialog_lucky_draw_guide);
  }
}
