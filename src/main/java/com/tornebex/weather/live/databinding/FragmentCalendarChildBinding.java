/*
 * Declares final references to the twenty-eight id-bearing views of fragment_calendar_child,
 * together with static inflate and bind factories. The views are a CalendarView, a title bar, a
 * banner ad layout, two LinearLayoutCompat containers, five image views and eighteen text views.
 * Field names follow the view ids with the underscore dropped and the next letter raised, so
 * calendarChild_tvJ becomes calendarChildTvJ. The short factory overloads add the default binding
 * component and forward to the deprecated ones, which alone pass the layout id to the data-binding
 * library and cast the result.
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

import com.tiamosu.calendarview.CalendarView;
import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_calendar_child: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentCalendarChildBinding extends ViewDataBinding {
  /**
   * The banner ad view is the first constructor argument, but in the Impl it comes from slot 28,
   * the last mapped id.
   */
  @NonNull
  public final BannerAdLayout calendarChildBannerAd;

  @NonNull
  public final AppCompatImageView calendarChildIvToday;

  @NonNull
  public final AppCompatImageView calendarChildIvTomorrow;

  @NonNull
  public final AppCompatImageView calendarChildIvYesterday;

  /**
   * A TitleBarLayout, mapped to slot 1 in the Impl.
   */
  @NonNull
  public final TitleBarLayout calendarChildTitleBar;

  @NonNull
  public final AppCompatTextView calendarChildTvJ;

  @NonNull
  public final AppCompatTextView calendarChildTvLunar;

  @NonNull
  public final AppCompatTextView calendarChildTvTitleDate;

  @NonNull
  public final AppCompatTextView calendarChildTvY;

  /**
   * From here the fields come from ids with the calendar_ prefix rather than calendarChild_, so
   * their names start with calendar.
   */
  @NonNull
  public final AppCompatImageView calendarIvAnimal;

  @NonNull
  public final AppCompatImageView calendarIvCAnimal;

  /**
   * A LinearLayoutCompat container, not a text view, like calendarLlTimeGoodLuck below; the Impl
   * casts it from slot 14.
   */
  @NonNull
  public final LinearLayoutCompat calendarLlBaZi;

  @NonNull
  public final LinearLayoutCompat calendarLlTimeGoodLuck;

  @NonNull
  public final AppCompatTextView calendarTvCai;

  @NonNull
  public final AppCompatTextView calendarTvChongAnimal;

  @NonNull
  public final AppCompatTextView calendarTvChongSha;

  @NonNull
  public final AppCompatTextView calendarTvDayJ;

  @NonNull
  public final AppCompatTextView calendarTvDayX;

  @NonNull
  public final AppCompatTextView calendarTvFu;

  @NonNull
  public final AppCompatTextView calendarTvHd;

  @NonNull
  public final AppCompatTextView calendarTvJc;

  @NonNull
  public final AppCompatTextView calendarTvJrts;

  @NonNull
  public final AppCompatTextView calendarTvNy;

  @NonNull
  public final AppCompatTextView calendarTvPengZuBaiJi;

  @NonNull
  public final AppCompatTextView calendarTvSx;

  @NonNull
  public final AppCompatTextView calendarTvXi;

  @NonNull
  public final AppCompatTextView calendarTvXx;

  /**
   * Named after the id calendarView, which has no prefix; it comes from slot 6 and is the last
   * constructor argument.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Takes the views in alphabetical field-name order, so the calendarChild fields precede the
   * calendar ones and calendarView ends the list. This differs from slot order, and each view is
   * stored unchanged.
   */
  protected FragmentCalendarChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdLayout calendarChildBannerAd, AppCompatImageView calendarChildIvToday,
      AppCompatImageView calendarChildIvTomorrow, AppCompatImageView calendarChildIvYesterday,
      TitleBarLayout calendarChildTitleBar, AppCompatTextView calendarChildTvJ,
      AppCompatTextView calendarChildTvLunar, AppCompatTextView calendarChildTvTitleDate,
      AppCompatTextView calendarChildTvY, AppCompatImageView calendarIvAnimal,
      AppCompatImageView calendarIvCAnimal, LinearLayoutCompat calendarLlBaZi,
      LinearLayoutCompat calendarLlTimeGoodLuck, AppCompatTextView calendarTvCai,
      AppCompatTextView calendarTvChongAnimal, AppCompatTextView calendarTvChongSha,
      AppCompatTextView calendarTvDayJ, AppCompatTextView calendarTvDayX,
      AppCompatTextView calendarTvFu, AppCompatTextView calendarTvHd,
      AppCompatTextView calendarTvJc, AppCompatTextView calendarTvJrts,
      AppCompatTextView calendarTvNy, AppCompatTextView calendarTvPengZuBaiJi,
      AppCompatTextView calendarTvSx, AppCompatTextView calendarTvXi,
      AppCompatTextView calendarTvXx, CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarChildBannerAd = calendarChildBannerAd;
    this.calendarChildIvToday = calendarChildIvToday;
    this.calendarChildIvTomorrow = calendarChildIvTomorrow;
    this.calendarChildIvYesterday = calendarChildIvYesterday;
    this.calendarChildTitleBar = calendarChildTitleBar;
    this.calendarChildTvJ = calendarChildTvJ;
    this.calendarChildTvLunar = calendarChildTvLunar;
    this.calendarChildTvTitleDate = calendarChildTvTitleDate;
    this.calendarChildTvY = calendarChildTvY;
    this.calendarIvAnimal = calendarIvAnimal;
    this.calendarIvCAnimal = calendarIvCAnimal;
    this.calendarLlBaZi = calendarLlBaZi;
    this.calendarLlTimeGoodLuck = calendarLlTimeGoodLuck;
    this.calendarTvCai = calendarTvCai;
    this.calendarTvChongAnimal = calendarTvChongAnimal;
    this.calendarTvChongSha = calendarTvChongSha;
    this.calendarTvDayJ = calendarTvDayJ;
    this.calendarTvDayX = calendarTvDayX;
    this.calendarTvFu = calendarTvFu;
    this.calendarTvHd = calendarTvHd;
    this.calendarTvJc = calendarTvJc;
    this.calendarTvJrts = calendarTvJrts;
    this.calendarTvNy = calendarTvNy;
    this.calendarTvPengZuBaiJi = calendarTvPengZuBaiJi;
    this.calendarTvSx = calendarTvSx;
    this.calendarTvXi = calendarTvXi;
    this.calendarTvXx = calendarTvXx;
    this.calendarView = calendarView;
  }

  @NonNull
  public static FragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, leaving the caller to place getRoot() in a container.
    return (FragmentCalendarChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_child, null, false, component);
  }

  @NonNull
  public static FragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; the binding comes back either way.
    return (FragmentCalendarChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_child, root, attachToRoot, component);
  }

  public static FragmentCalendarChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view tree to come from fragment_calendar_child; the library chooses the
    // binding class from the layout id.
    return (FragmentCalendarChildBinding) bind(component, view, R.layout.fragment_calendar_child);
  }
}
