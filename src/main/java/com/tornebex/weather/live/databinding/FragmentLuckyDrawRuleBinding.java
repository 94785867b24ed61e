/*
 * Gives typed, final access to the six id-bearing views of the fragment_lucky_draw_rule layout:
 * two LinearLayoutCompat containers, a NestedScrollView, a title bar and two text views. The
 * static methods are the ways to obtain one. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. The
 * overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Fields are set once by the protected constructor and
 * never change afterwards.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_lucky_draw_rule: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentLuckyDrawRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat luckyDrawRuleLlActivity;

  @NonNull
  public final LinearLayoutCompat luckyDrawRuleLlGrant;

  @NonNull
  public final NestedScrollView luckyDrawRuleNsv;

  @NonNull
  public final TitleBarLayout luckyDrawRuleTitleBar;

  @NonNull
  public final AppCompatTextView luckyDrawRuleTvActivityTitle;

  @NonNull
  public final AppCompatTextView luckyDrawRuleTvGrantTitle;

  protected FragmentLuckyDrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat luckyDrawRuleLlActivity, LinearLayoutCompat luckyDrawRuleLlGrant,
      NestedScrollView luckyDrawRuleNsv, TitleBarLayout luckyDrawRuleTitleBar,
      AppCompatTextView luckyDrawRuleTvActivityTitle, AppCompatTextView luckyDrawRuleTvGrantTitle) {
    // Forwards the component, root and observed-field count to ViewDataBinding before the views
    // are stored. The implementation in this package passes a count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawRuleLlActivity = luckyDrawRuleLlActivity;
    this.luckyDrawRuleLlGrant = luckyDrawRuleLlGrant;
    this.luckyDrawRuleNsv = luckyDrawRuleNsv;
    this.luckyDrawRuleTitleBar = luckyDrawRuleTitleBar;
    this.luckyDrawRuleTvActivityTitle = luckyDrawRuleTvActivityTitle;
    this.luckyDrawRuleTvGrantTitle = luckyDrawRuleTvGrantTitle;
  }

  @NonNull
  public static FragmentLuckyDrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return (FragmentLuckyDrawRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky_draw_rule, null, false, component);
  }

  @NonNull
  public static FragmentLuckyDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned through
    // the binding.
    return (FragmentLuckyDrawRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky_draw_rule, root, attachToRoot, component);
  }

  public static FragmentLuckyDrawRuleBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyDrawRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type throws ClassCastException if the view is bound to a different binding
    // class.
    return (FragmentLuckyDrawRuleBinding) bind(component, view, R.layout.fragment_lucky_draw_rule);
  }
}
