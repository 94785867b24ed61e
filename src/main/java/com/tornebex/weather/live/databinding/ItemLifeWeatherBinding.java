/*
 * Exposes the three id-bearing views of item_life_weather, one AppCompatImageView and two
 * AppCompatTextViews, as final non-null fields. The protected constructor stores views that a
 * subclass has already found. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view with bind. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated sibling, so
 * both paths yield the same binding type for the same layout id.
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
 * Binding for item_life_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemLifeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lifeWeatherIvIcon;

  @NonNull
  public final AppCompatTextView lifeWeatherTvTip;

  @NonNull
  public final AppCompatTextView lifeWeatherTvTitle;

  /**
   * Tip comes before title because parameters follow the field names alphabetically. A subclass
   * that holds the views in another order must cross them to match.
   */
  protected ItemLifeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lifeWeatherIvIcon, AppCompatTextView lifeWeatherTvTip,
      AppCompatTextView lifeWeatherTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeWeatherIvIcon = lifeWeatherIvIcon;
    this.lifeWeatherTvTip = lifeWeatherTvTip;
    this.lifeWeatherTvTitle = lifeWeatherTvTitle;
  }

  @NonNull
  public static ItemLifeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLifeWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_life_weather, null, false, component);
  }

  @NonNull
  public static ItemLifeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLifeWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_life_weather, root, attachToRoot, component);
  }

  public static ItemLifeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding belongs to the view.
    return (ItemLifeWeatherBinding) bind(component, view, R.layout.item_life_weather);
  }
}
