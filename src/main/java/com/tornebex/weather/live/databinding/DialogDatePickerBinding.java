/*
 * Gives typed fields for the DatePicker and the three text views of R.layout.dialog_date_picker.
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both with that layout id, and the result is cast to this class. A concrete subclass supplies the
 * four views through the protected constructor, where they are stored once. Overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.tornebex.weather.live.ui.view.picker.date.DatePicker;
import com.tornebex.weather.live.R;

/**
 * Binding for dialog_date_picker: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePick;

  @NonNull
  public final AppCompatTextView datePickerTvCurDay;

  @NonNull
  public final AppCompatTextView datePickerTvDate;

  @NonNull
  public final AppCompatTextView datePickerTvEnsure;

  /**
   * Parameter order is datePick, curDay, date, ensure. The three text views share one type, so
   * only their position tells them apart and a caller passing them out of order is not caught by
   * the compiler.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePick, AppCompatTextView datePickerTvCurDay, AppCompatTextView datePickerTvDate,
      AppCompatTextView datePickerTvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePick = datePick;
    this.datePickerTvCurDay = datePickerTvCurDay;
    this.datePickerTvDate = datePickerTvDate;
    this.datePickerTvEnsure = datePickerTvEnsure;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached from any parent.
    return (DialogDatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return (DialogDatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_date_picker view with the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding) bind(component, view, R.layout.dialog_date_picker);
  }
}
