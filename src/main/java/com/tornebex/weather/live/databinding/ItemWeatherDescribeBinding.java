/*
 * Base binding for item_weather_describe, exposing an icon image and title and description text
 * views as final fields. inflate creates a new tree from the layout, and bind wraps one that
 * already exists. Overloads without a component argument pass the default component to their
 * deprecated counterparts, and a subclass constructor fills the three fields.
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
 * Binding for item_weather_describe: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemWeatherDescribeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView weatherDescriptionIcon;

  @NonNull
  public final AppCompatTextView weatherDescriptionTvDescribe;

  @NonNull
  public final AppCompatTextView weatherDescriptionTvTitle;

  /**
   * The parameters run in field-name order (icon, describe, title), which the subclass must follow
   * when casting its slots.
   */
  protected ItemWeatherDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView weatherDescriptionIcon, AppCompatTextView weatherDescriptionTvDescribe,
      AppCompatTextView weatherDescriptionTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherDescriptionIcon = weatherDescriptionIcon;
    this.weatherDescriptionTvDescribe = weatherDescriptionTvDescribe;
    this.weatherDescriptionTvTitle = weatherDescriptionTvTitle;
  }

  @NonNull
  public static ItemWeatherDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied, and the caller attaches the
    // result.
    return (ItemWeatherDescribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_describe, null, false, component);
  }

  @NonNull
  public static ItemWeatherDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take that parent's layout params
    // without being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWeatherDescribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_describe, root, attachToRoot, component);
  }

  public static ItemWeatherDescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDescribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_weather_describe view instead of inflating a new one.
    return (ItemWeatherDescribeBinding) bind(component, view, R.layout.item_weather_describe);
  }
}
