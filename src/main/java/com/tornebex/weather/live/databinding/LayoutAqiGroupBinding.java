/*
 * Base binding for layout_aqi_group, exposing a title text, an AQI value text and a colour view
 * typed as plain View. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap an existing one. Those without a component argument forward to deprecated
 * overloads with the default component, and a subclass constructor supplies the three views.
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
 * Binding for layout_aqi_group: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutAqiGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aqiGroupAqiTv;

  @NonNull
  public final View aqiGroupColorView;

  @NonNull
  public final AppCompatTextView aqiGroupTitle;

  /**
   * The parameters follow field-name order (aqiTv, colorView, title), not the slot order the
   * subclass uses.
   */
  protected LayoutAqiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aqiGroupAqiTv, View aqiGroupColorView, AppCompatTextView aqiGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiGroupAqiTv = aqiGroupAqiTv;
    this.aqiGroupColorView = aqiGroupColorView;
    this.aqiGroupTitle = aqiGroupTitle;
  }

  @NonNull
  public static LayoutAqiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAqiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied.
    return (LayoutAqiGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_aqi_group, null, false, component);
  }

  @NonNull
  public static LayoutAqiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the real parent, even with attachToRoot false, gives the root matching layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAqiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAqiGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_aqi_group, root, attachToRoot, component);
  }

  public static LayoutAqiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAqiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_aqi_group.
    return (LayoutAqiGroupBinding) bind(component, view, R.layout.layout_aqi_group);
  }
}
