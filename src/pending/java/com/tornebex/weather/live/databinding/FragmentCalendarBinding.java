package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for fragment_calendar, with eighteen final view fields assigned once in the
 * constructor.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * Banner ad container from the ad library.
   */
  @NonNull
  public final com.tornebex.topon.views.BannerAdLayout adLayout;

  /**
   * Month calendar widget from the calendarview library.
   */
  @NonNull
  public final com.tiamosu.calendarview.CalendarView calendarView;

  /**
   * Guideline is a ConstraintLayout helper used to position other views. It draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconFive;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.tornebex.common.ui.views.TitleBarLayout titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFive;

  /**
   * The three dividers are plain Views, typed only as View.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Callers must pass the views in exactly this order. The five icons, the five texts and the
   * three dividers each share a type, so a swap within a group compiles and casts fine but binds
   * the wrong view.
   */
  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tornebex.topon.views.BannerAdLayout adLayout,
      com.tiamosu.calendarview.CalendarView calendarView, Guideline guideline,
      androidx.appcompat.widget.AppCompatImageView iconOne,
      androidx.appcompat.widget.AppCompatImageView iconTwo,
      androidx.appcompat.widget.AppCompatImageView iconThree,
      androidx.appcompat.widget.AppCompatImageView iconFour,
      androidx.appcompat.widget.AppCompatImageView iconFive,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.tornebex.common.ui.views.TitleBarLayout titleBar,
      androidx.appcompat.widget.AppCompatTextView textOne,
      androidx.appcompat.widget.AppCompatTextView textTwo,
      androidx.appcompat.widget.AppCompatTextView textThree,
      androidx.appcompat.widget.AppCompatTextView textFour,
      androidx.appcompat.widget.AppCompatTextView textFive, View dividerOne, View dividerTwo,
      View dividerThree) {
    // The super call must run before the fields are assigned. _localFieldCount is the number of
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.calendarView = calendarView;
    this.guideline = guideline;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @NonNull
  public static FragmentCalendarBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller adds the returned root to a container itself.
    return (FragmentCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_calendar, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCalendarBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
  }

  public static FragmentCalendarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_calendar, otherwise the cast does not
    // hold.
    return (FragmentCalendarBinding)bind(bindingComponent, view, com.tornebex.weather.live.R.layout.fragment_calendar);
  }
}
