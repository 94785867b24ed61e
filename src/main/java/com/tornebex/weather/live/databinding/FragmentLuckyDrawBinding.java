/*
 * Keeps final typed references to the eight id-bearing views of fragment_lucky_draw, among them
 * two image views, two LinearLayoutCompat containers, an AutoScrollTextView and a TitleBarLayout.
 * It also offers static factories that inflate that layout or bind to a view already inflated from
 * it. Every overload without a component looks up DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart. That counterpart hands R.layout.fragment_lucky_draw to
 * ViewDataBinding and casts the result. Only the protected constructor sets the fields.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.AutoScrollTextView;
import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_lucky_draw: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView luckyDrawIvBg1;

  @NonNull
  public final AppCompatImageView luckyDrawIvBg2;

  @NonNull
  public final LinearLayoutCompat luckyDrawLlNoShelve;

  @NonNull
  public final LinearLayoutCompat luckyDrawLlShelve;

  /**
   * Held as AutoScrollTextView rather than a plain view, so its own methods are callable without a
   * cast.
   */
  @NonNull
  public final AutoScrollTextView luckyDrawScrollTv;

  @NonNull
  public final TitleBarLayout luckyDrawTitleBar;

  @NonNull
  public final AppCompatTextView luckyDrawTvActivityRule;

  @NonNull
  public final AppCompatTextView luckyDrawTvHistory;

  /**
   * Both LinearLayoutCompat parameters share a type, so swapped arguments would still compile but
   * would put luckyDrawLlShelve's view into luckyDrawLlNoShelve. The same risk applies to the
   * image pair and the text pair.
   */
  protected FragmentLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView luckyDrawIvBg1, AppCompatImageView luckyDrawIvBg2,
      LinearLayoutCompat luckyDrawLlNoShelve, LinearLayoutCompat luckyDrawLlShelve,
      AutoScrollTextView luckyDrawScrollTv, TitleBarLayout luckyDrawTitleBar,
      AppCompatTextView luckyDrawTvActivityRule, AppCompatTextView luckyDrawTvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawIvBg1 = luckyDrawIvBg1;
    this.luckyDrawIvBg2 = luckyDrawIvBg2;
    this.luckyDrawLlNoShelve = luckyDrawLlNoShelve;
    this.luckyDrawLlShelve = luckyDrawLlShelve;
    this.luckyDrawScrollTv = luckyDrawScrollTv;
    this.luckyDrawTitleBar = luckyDrawTitleBar;
    this.luckyDrawTvActivityRule = luckyDrawTvActivityRule;
    this.luckyDrawTvHistory = luckyDrawTvHistory;
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes; the caller must
    // attach the root itself.
    return (FragmentLuckyDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky_draw, null, false, component);
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLuckyDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky_draw, root, attachToRoot, component);
  }

  public static FragmentLuckyDrawBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated fragment_lucky_draw
    // hierarchy for the cast inside bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLuckyDrawBinding) bind(component, view, R.layout.fragment_lucky_draw);
  }
}
