/*
 * Gives typed access to the three text views of layout_prize_grant_rule_view and the static ways
 * to obtain that access. Each inflate overload reaches ViewDataBinding.inflateInternal and each
 * bind overload ViewDataBinding.bind with R.layout.layout_prize_grant_rule_view, so the data
 * binding library picks the concrete subclass from that layout id. The subclass fills the three
 * final fields once through the protected constructor.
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
 * Binding for layout_prize_grant_rule_view: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutPrizeGrantRuleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView prizeGrantRuleTvContent;

  @NonNull
  public final AppCompatTextView prizeGrantRuleTvSerialNum;

  @NonNull
  public final AppCompatTextView prizeGrantRuleTvTitle;

  /**
   * All three parameters are AppCompatTextView, so a caller that swaps two compiles and runs but
   * binds the wrong views; the order is content, serial number, title.
   */
  protected LayoutPrizeGrantRuleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView prizeGrantRuleTvContent,
      AppCompatTextView prizeGrantRuleTvSerialNum, AppCompatTextView prizeGrantRuleTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeGrantRuleTvContent = prizeGrantRuleTvContent;
    this.prizeGrantRuleTvSerialNum = prizeGrantRuleTvSerialNum;
    this.prizeGrantRuleTvTitle = prizeGrantRuleTvTitle;
  }

  @NonNull
  public static LayoutPrizeGrantRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, null until the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrizeGrantRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root's layout_ attributes are not resolved
    // against a parent.
    return (LayoutPrizeGrantRuleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_prize_grant_rule_view, null, false, component);
  }

  @NonNull
  public static LayoutPrizeGrantRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the root to root; the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrizeGrantRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPrizeGrantRuleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_prize_grant_rule_view, root, attachToRoot, component);
  }

  public static LayoutPrizeGrantRuleViewBinding bind(@NonNull View view) {
    // Expects the root of an inflated layout_prize_grant_rule_view, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrizeGrantRuleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPrizeGrantRuleViewBinding) bind(component, view, R.layout.layout_prize_grant_rule_view);
  }
}
