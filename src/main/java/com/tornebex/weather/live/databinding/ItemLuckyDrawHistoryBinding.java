/*
 * Exposes the two id-bearing text views of item_lucky_draw_history as final non-null fields, which
 * a subclass assigns once through the protected constructor. The static inflate overloads build
 * the view tree via ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * tree; both use the same layout id. The overloads that take no component supply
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

import com.tornebex.weather.live.R;

/**
 * Binding for item_lucky_draw_history: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemLuckyDrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView luckyDrawHistoryTvTime;

  @NonNull
  public final AppCompatTextView luckyDrawHistoryTvTitle;

  /**
   * Time comes before title because parameters follow the field names alphabetically. Both are
   * AppCompatTextView, so a swapped pair would still compile and show each text in the other view.
   */
  protected ItemLuckyDrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView luckyDrawHistoryTvTime, AppCompatTextView luckyDrawHistoryTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawHistoryTvTime = luckyDrawHistoryTvTime;
    this.luckyDrawHistoryTvTitle = luckyDrawHistoryTvTitle;
  }

  @NonNull
  public static ItemLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLuckyDrawHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lucky_draw_history, null, false, component);
  }

  @NonNull
  public static ItemLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return (ItemLuckyDrawHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lucky_draw_history, root, attachToRoot, component);
  }

  public static ItemLuckyDrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckyDrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_lucky_draw_history.
    return (ItemLuckyDrawHistoryBinding) bind(component, view, R.layout.item_lucky_draw_history);
  }
}
