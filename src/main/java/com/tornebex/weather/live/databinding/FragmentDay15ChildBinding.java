/*
 * Exposes the six id-bearing views of fragment_day_15_child as final typed fields and builds the
 * binding either by inflating R.layout.fragment_day_15_child or by binding to an existing root of
 * that layout. The public overloads take the default component from DataBindingUtil and delegate
 * to the deprecated ones. Those call ViewDataBinding and cast the result to this type.
 * FragmentDay15ChildBindingImpl supplies the views to the protected constructor after mapping them
 * from the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.ui.view.LifeCalendarView;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_day_15_child: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentDay15ChildBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdLayout day15ChildContainerAd;

  @NonNull
  public final RecyclerView day15ChildRecycler;

  @NonNull
  public final AppCompatTextView day15ChildTvSkycon;

  @NonNull
  public final AppCompatTextView day15ChildTvWeatherTem;

  @NonNull
  public final AppCompatTextView day15ChildTvWind;

  /**
   * Held as the LifeCalendarView type itself, so its own methods are callable without casting.
   */
  @NonNull
  public final LifeCalendarView lifeCalendarView;

  /**
   * Each view argument lands in the field of the same name. The subclass passes them cast from its
   * mapped array, so a reorder here must be matched by a reorder of those casts.
   */
  protected FragmentDay15ChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout day15ChildContainerAd, RecyclerView day15ChildRecycler,
      AppCompatTextView day15ChildTvSkycon, AppCompatTextView day15ChildTvWeatherTem,
      AppCompatTextView day15ChildTvWind, LifeCalendarView lifeCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day15ChildContainerAd = day15ChildContainerAd;
    this.day15ChildRecycler = day15ChildRecycler;
    this.day15ChildTvSkycon = day15ChildTvSkycon;
    this.day15ChildTvWeatherTem = day15ChildTvWeatherTem;
    this.day15ChildTvWind = day15ChildTvWind;
    this.lifeCalendarView = lifeCalendarView;
  }

  @NonNull
  public static FragmentDay15ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDay15ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return (FragmentDay15ChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_day_15_child, null, false, component);
  }

  @NonNull
  public static FragmentDay15ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDay15ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDay15ChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_day_15_child, root, attachToRoot, component);
  }

  public static FragmentDay15ChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDay15ChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a hierarchy inflated from fragment_day_15_child for
    // the cast to hold.
    return (FragmentDay15ChildBinding) bind(component, view, R.layout.fragment_day_15_child);
  }
}
