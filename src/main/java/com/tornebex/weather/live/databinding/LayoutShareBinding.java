/*
 * Gives typed, final access to the 19 id-bearing views of layout_share: eleven AppCompatTextView,
 * two AppCompatImageView, two LinearLayoutCompat and four views typed as plain View. The inflate
 * overloads all reach ViewDataBinding.inflateInternal and the bind overloads ViewDataBinding.bind
 * with R.layout.layout_share, so the data binding library chooses the concrete subclass from that
 * layout id. That subclass fills every field once, through the protected constructor, and the
 * fields never change afterwards.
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

import com.tornebex.weather.live.R;

/**
 * Binding for layout_share: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutShareBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like imgShareAqiBg, imgShareContainer and shareViewTip, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View imgShareAlertBg;

  @NonNull
  public final View imgShareAqiBg;

  @NonNull
  public final View imgShareContainer;

  @NonNull
  public final AppCompatImageView shareIvWarning;

  /**
   * The two LinearLayoutCompat fields are view groups, so changing their visibility also affects
   * every child view inside them.
   */
  @NonNull
  public final LinearLayoutCompat shareLlAqi;

  @NonNull
  public final LinearLayoutCompat shareLlWarning;

  @NonNull
  public final AppCompatImageView shareQRCode;

  @NonNull
  public final AppCompatTextView shareTvAqi;

  @NonNull
  public final AppCompatTextView shareTvCityName;

  @NonNull
  public final AppCompatTextView shareTvConditions;

  @NonNull
  public final AppCompatTextView shareTvDay;

  @NonNull
  public final AppCompatTextView shareTvDescribe;

  @NonNull
  public final AppCompatTextView shareTvHumidity;

  @NonNull
  public final AppCompatTextView shareTvLunar;

  @NonNull
  public final AppCompatTextView shareTvMonth;

  @NonNull
  public final AppCompatTextView shareTvTem;

  @NonNull
  public final AppCompatTextView shareTvWarning;

  @NonNull
  public final AppCompatTextView shareTvWeek;

  @NonNull
  public final View shareViewTip;

  /**
   * Takes 19 views after the three base arguments, in the same order as the fields. Eleven share
   * the AppCompatTextView type and four the View type, so a misplaced argument compiles and runs
   * but leaves a field pointing at the wrong view.
   */
  protected LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgShareAlertBg, View imgShareAqiBg, View imgShareContainer,
      AppCompatImageView shareIvWarning, LinearLayoutCompat shareLlAqi,
      LinearLayoutCompat shareLlWarning, AppCompatImageView shareQRCode,
      AppCompatTextView shareTvAqi, AppCompatTextView shareTvCityName,
      AppCompatTextView shareTvConditions, AppCompatTextView shareTvDay,
      AppCompatTextView shareTvDescribe, AppCompatTextView shareTvHumidity,
      AppCompatTextView shareTvLunar, AppCompatTextView shareTvMonth, AppCompatTextView shareTvTem,
      AppCompatTextView shareTvWarning, AppCompatTextView shareTvWeek, View shareViewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShareAlertBg = imgShareAlertBg;
    this.imgShareAqiBg = imgShareAqiBg;
    this.imgShareContainer = imgShareContainer;
    this.shareIvWarning = shareIvWarning;
    this.shareLlAqi = shareLlAqi;
    this.shareLlWarning = shareLlWarning;
    this.shareQRCode = shareQRCode;
    this.shareTvAqi = shareTvAqi;
    this.shareTvCityName = shareTvCityName;
    this.shareTvConditions = shareTvConditions;
    this.shareTvDay = shareTvDay;
    this.shareTvDescribe = shareTvDescribe;
    this.shareTvHumidity = shareTvHumidity;
    this.shareTvLunar = shareTvLunar;
    this.shareTvMonth = shareTvMonth;
    this.shareTvTem = shareTvTem;
    this.shareTvWarning = shareTvWarning;
    this.shareTvWeek = shareTvWeek;
    this.shareViewTip = shareViewTip;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as default, which stays null until the app sets
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the root comes back detached, and its layout_
    // attributes are not resolved against any parent.
    return (LayoutShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_share, null, false, component);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot also adds the inflated root to root; the binding is returned
    // in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  public static LayoutShareBinding bind(@NonNull View view) {
    // The view should be the root of an inflated layout_share, since the binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareBinding) bind(component, view, R.layout.layout_share);
  }
}
