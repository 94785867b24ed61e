/*
 * Gives typed, final access to the four id-bearing views of the fragment_lucky_draw_history
 * layout, plus static entry points that produce such a binding. Each inflate overload either calls
 * ViewDataBinding.inflateInternal with this layout's id or forwards there with
 * DataBindingUtil.getDefaultComponent(). Each bind overload attaches to a view that is already
 * inflated. The instance returned is built by the binding machinery, and its subclass fills the
 * fields through the protected constructor once; they are final and never reassigned.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_lucky_draw_history: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentLuckyDrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView luckyDrawHistoryIvBg;

  @NonNull
  public final SmartRefreshLayout luckyDrawHistoryRefreshLayout;

  @NonNull
  public final RecyclerView luckyDrawHistoryRv;

  @NonNull
  public final TitleBarLayout luckyDrawHistoryTitleBar;

  protected FragmentLuckyDrawHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView luckyDrawHistoryIvBg,
      SmartRefreshLayout luckyDrawHistoryRefreshLayout, RecyclerView luckyDrawHistoryRv,
      TitleBarLayout luckyDrawHistoryTitleBar) {
    // The local field count goes to the base class, which sizes its tracking of observed fields
    // from it. The subclass shown passes 0 because it watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawHistoryIvBg = luckyDrawHistoryIvBg;
    this.luckyDrawHistoryRefreshLayout = luckyDrawHistoryRefreshLayout;
    this.luckyDrawHistoryRv = luckyDrawHistoryRv;
    this.luckyDrawHistoryTitleBar = luckyDrawHistoryTitleBar;
  }

  @NonNull
  public static FragmentLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return (FragmentLuckyDrawHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky_draw_history, null, false, component);
  }

  @NonNull
  public static FragmentLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated root take layout params from that parent even when
    // attachToRoot is false.
    return (FragmentLuckyDrawHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky_draw_history, root, attachToRoot, component);
  }

  public static FragmentLuckyDrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyDrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of a different
    // type.
    return (FragmentLuckyDrawHistoryBinding) bind(component, view, R.layout.fragment_lucky_draw_history);
  }
}
