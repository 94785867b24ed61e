/*
 * Exposes the seven id-bearing views of item_lucky_draw as final non-null fields: one image view,
 * five text views and luckyDrawViewMark, which is typed as a plain View. A subclass finds the
 * views and passes them through the protected constructor, which assigns each field exactly once.
 * The static inflate overloads create the tree with ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that is already inflated. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
 * Binding for item_lucky_draw: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView luckyDrawIvPic;

  @NonNull
  public final AppCompatTextView luckyDrawTvParticipationTimes;

  @NonNull
  public final AppCompatTextView luckyDrawTvPrice;

  @NonNull
  public final AppCompatTextView luckyDrawTvStatus;

  @NonNull
  public final AppCompatTextView luckyDrawTvSubmit;

  @NonNull
  public final AppCompatTextView luckyDrawTvTitle;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View luckyDrawViewMark;

  /**
   * The seven views arrive in alphabetical order of their field names. A subclass that maps them
   * from an array must send each slot to the matching parameter.
   */
  protected ItemLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView luckyDrawIvPic, AppCompatTextView luckyDrawTvParticipationTimes,
      AppCompatTextView luckyDrawTvPrice, AppCompatTextView luckyDrawTvStatus,
      AppCompatTextView luckyDrawTvSubmit, AppCompatTextView luckyDrawTvTitle,
      View luckyDrawViewMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawIvPic = luckyDrawIvPic;
    this.luckyDrawTvParticipationTimes = luckyDrawTvParticipationTimes;
    this.luckyDrawTvPrice = luckyDrawTvPrice;
    this.luckyDrawTvStatus = luckyDrawTvStatus;
    this.luckyDrawTvSubmit = luckyDrawTvSubmit;
    this.luckyDrawTvTitle = luckyDrawTvTitle;
    this.luckyDrawViewMark = luckyDrawViewMark;
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, since there is no parent to attach it to.
    return (ItemLuckyDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lucky_draw, null, false, component);
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLuckyDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lucky_draw, root, attachToRoot, component);
  }

  public static ItemLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from item_lucky_draw.
    return (ItemLuckyDrawBinding) bind(component, view, R.layout.item_lucky_draw);
  }
}
