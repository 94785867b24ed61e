/*
 * Gives typed access to the two text views of layout_lucky_draw_rule_view and the static ways to
 * produce that access. Every inflate overload reaches ViewDataBinding.inflateInternal and every
 * bind overload ViewDataBinding.bind with R.layout.layout_lucky_draw_rule_view, so the data
 * binding library picks the concrete subclass by that layout id. That subclass fills both final
 * fields once through the protected constructor.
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
 * Binding for layout_lucky_draw_rule_view: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutLuckyDrawRuleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView luckyDrawRuleTvContent;

  @NonNull
  public final AppCompatTextView luckyDrawRuleTvSerialNum;

  /**
   * Both views share the AppCompatTextView type, so swapping the two arguments compiles and runs
   * but points each field at the other view; callers must keep content first, serial number
   * second.
   */
  protected LayoutLuckyDrawRuleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView luckyDrawRuleTvContent,
      AppCompatTextView luckyDrawRuleTvSerialNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawRuleTvContent = luckyDrawRuleTvContent;
    this.luckyDrawRuleTvSerialNum = luckyDrawRuleTvSerialNum;
  }

  @NonNull
  public static LayoutLuckyDrawRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyDrawRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned on its own and its layout_
    // attributes are not resolved.
    return (LayoutLuckyDrawRuleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lucky_draw_rule_view, null, false, component);
  }

  @NonNull
  public static LayoutLuckyDrawRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the root to root; the binding comes back in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyDrawRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckyDrawRuleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lucky_draw_rule_view, root, attachToRoot, component);
  }

  public static LayoutLuckyDrawRuleViewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated layout_lucky_draw_rule_view, because lookup is by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckyDrawRuleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLuckyDrawRuleViewBinding) bind(component, view, R.layout.layout_lucky_draw_rule_view);
  }
}
