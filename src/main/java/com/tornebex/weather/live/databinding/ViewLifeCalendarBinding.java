/*
 * Holds the life calendar layout's root ConstraintLayout and its three image views and six text
 * views. The binding is created by inflating R.layout.view_life_calendar or by wrapping a view
 * inflated from it. Overloads without a component forward to ones using
 * DataBindingUtil.getDefaultComponent(), which cast the ViewDataBinding from inflateInternal or
 * bind to this type.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding for view_life_calendar: one non-null field for each view of the layout that has an id.
 */
public abstract class ViewLifeCalendarBinding extends ViewDataBinding {
  /**
   * This is the layout's root: ViewLifeCalendarBindingImpl fills it from slot 0, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final ConstraintLayout lifeCalendarCl;

  @NonNull
  public final AppCompatImageView lifeCalendarIvCalendar;

  @NonNull
  public final AppCompatImageView lifeCalendarIvJi;

  @NonNull
  public final AppCompatImageView lifeCalendarIvYi;

  @NonNull
  public final AppCompatTextView lifeCalendarTvDate;

  @NonNull
  public final AppCompatTextView lifeCalendarTvJi;

  @NonNull
  public final AppCompatTextView lifeCalendarTvLunarMonth;

  @NonNull
  public final AppCompatTextView lifeCalendarTvLunarTime;

  @NonNull
  public final AppCompatTextView lifeCalendarTvSolarTerm;

  @NonNull
  public final AppCompatTextView lifeCalendarTvYi;

  /**
   * Arguments follow the fields' alphabetical order, not the slot numbers, so
   * ViewLifeCalendarBindingImpl passes slots 0, 1, 8, 6, 5, 9, 3, 2, 4, 7 in that order.
   */
  protected ViewLifeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lifeCalendarCl, AppCompatImageView lifeCalendarIvCalendar,
      AppCompatImageView lifeCalendarIvJi, AppCompatImageView lifeCalendarIvYi,
      AppCompatTextView lifeCalendarTvDate, AppCompatTextView lifeCalendarTvJi,
      AppCompatTextView lifeCalendarTvLunarMonth, AppCompatTextView lifeCalendarTvLunarTime,
      AppCompatTextView lifeCalendarTvSolarTerm, AppCompatTextView lifeCalendarTvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeCalendarCl = lifeCalendarCl;
    this.lifeCalendarIvCalendar = lifeCalendarIvCalendar;
    this.lifeCalendarIvJi = lifeCalendarIvJi;
    this.lifeCalendarIvYi = lifeCalendarIvYi;
    this.lifeCalendarTvDate = lifeCalendarTvDate;
    this.lifeCalendarTvJi = lifeCalendarTvJi;
    this.lifeCalendarTvLunarMonth = lifeCalendarTvLunarMonth;
    this.lifeCalendarTvLunarTime = lifeCalendarTvLunarTime;
    this.lifeCalendarTvSolarTerm = lifeCalendarTvSolarTerm;
    this.lifeCalendarTvYi = lifeCalendarTvYi;
  }

  @NonNull
  public static ViewLifeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLifeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (ViewLifeCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_life_calendar, null, false, component);
  }

  @NonNull
  public static ViewLifeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params and, if attachToRoot is
    // true, also receives the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLifeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLifeCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_life_calendar, root, attachToRoot, component);
  }

  public static ViewLifeCalendarBinding bind(@NonNull View view) {
    // Wraps an existing view, which should be the root of a view_life_calendar tree for the cast
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLifeCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an explicit component in place of the default one.
    return (ViewLifeCalendarBinding) bind(component, view, R.layout.view_life_calendar);
  }
}
