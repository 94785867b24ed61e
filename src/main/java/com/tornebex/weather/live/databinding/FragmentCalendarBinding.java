/*
 * Exposes twelve views of fragment_calendar as public final fields and supplies overloaded static
 * inflate and bind methods for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal, either detached or with a parent and an attach flag. The bind
 * overloads wrap a view already inflated from fragment_calendar. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The constructor
 * is protected, so only subclasses create instances, and they must supply every view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tiamosu.calendarview.CalendarView;
import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_calendar: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdLayout calendarBannerAd;

  @NonNull
  public final AppCompatImageView calendarIvNext;

  @NonNull
  public final AppCompatImageView calendarIvPre;

  @NonNull
  public final AppCompatImageView calendarIvToday;

  @NonNull
  public final RecyclerView calendarRvCats;

  @NonNull
  public final AppCompatTextView calendarTvJi;

  @NonNull
  public final AppCompatTextView calendarTvLunar;

  @NonNull
  public final AppCompatTextView calendarTvPengZu;

  @NonNull
  public final AppCompatTextView calendarTvTitleDate;

  @NonNull
  public final AppCompatTextView calendarTvYi;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Declared as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View calendarViewCalendarChild;

  /**
   * Parameters follow the alphabetical order of the fields. The three image views share a type,
   * and so do the five text views, so swapped arguments compile but fill the wrong fields.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdLayout calendarBannerAd, AppCompatImageView calendarIvNext,
      AppCompatImageView calendarIvPre, AppCompatImageView calendarIvToday,
      RecyclerView calendarRvCats, AppCompatTextView calendarTvJi,
      AppCompatTextView calendarTvLunar, AppCompatTextView calendarTvPengZu,
      AppCompatTextView calendarTvTitleDate, AppCompatTextView calendarTvYi,
      CalendarView calendarView, View calendarViewCalendarChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBannerAd = calendarBannerAd;
    this.calendarIvNext = calendarIvNext;
    this.calendarIvPre = calendarIvPre;
    this.calendarIvToday = calendarIvToday;
    this.calendarRvCats = calendarRvCats;
    this.calendarTvJi = calendarTvJi;
    this.calendarTvLunar = calendarTvLunar;
    this.calendarTvPengZu = calendarTvPengZu;
    this.calendarTvTitleDate = calendarTvTitleDate;
    this.calendarTvYi = calendarTvYi;
    this.calendarView = calendarView;
    this.calendarViewCalendarChild = calendarViewCalendarChild;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument overload below, with the default component as the Object
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached from any hierarchy.
    return (FragmentCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return (FragmentCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select ViewDataBinding's static bind(Object, View, int), not this class's
    // two-argument bind, so the call does not recurse.
    return (FragmentCalendarBinding) bind(component, view, R.layout.fragment_calendar);
  }
}
