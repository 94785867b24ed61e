/*
 * Exposes the calendar view and the RecyclerView of layout_life_weather as final typed fields,
 * together with the static ways to create or attach the binding. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, each with
 * R.layout.layout_life_weather, leaving the library to choose the concrete subclass by that id;
 * the subclass sets both fields once via the protected constructor.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.weather.live.ui.view.LifeCalendarView;
import com.tornebex.weather.live.R;

/**
 * Binding for layout_life_weather: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutLifeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LifeCalendarView lifeWeatherCalendar;

  @NonNull
  public final RecyclerView lifeWeatherRv;

  /**
   * Parameters follow the field order, calendar first; the subclass must pass each view in the
   * matching position.
   */
  protected LayoutLifeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LifeCalendarView lifeWeatherCalendar, RecyclerView lifeWeatherRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeWeatherCalendar = lifeWeatherCalendar;
    this.lifeWeatherRv = lifeWeatherRv;
  }

  @NonNull
  public static LayoutLifeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLifeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root's layout_ attributes are not applied
    // against any parent.
    return (LayoutLifeWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_life_weather, null, false, component);
  }

  @NonNull
  public static LayoutLifeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLifeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLifeWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_life_weather, root, attachToRoot, component);
  }

  public static LayoutLifeWeatherBinding bind(@NonNull View view) {
    // The view is expected to be the root of layout_life_weather, since the binding is looked up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLifeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLifeWeatherBinding) bind(component, view, R.layout.layout_life_weather);
  }
}
