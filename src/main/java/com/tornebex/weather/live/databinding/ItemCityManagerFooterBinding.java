/*
 * Gives typed access to the item_city_manager_footer layout. Its binding declares no view fields,
 * so it only holds the inflated root. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id. The overloads
 * that take no component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding for item_city_manager_footer: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemCityManagerFooterBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build it; the arguments go to ViewDataBinding unchanged.
   */
  protected ItemCityManagerFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCityManagerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityManagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and its root layout params
    // are not resolved against any container.
    return (ItemCityManagerFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manager_footer, null, false, component);
  }

  @NonNull
  public static ItemCityManagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityManagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCityManagerFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manager_footer, root, attachToRoot, component);
  }

  public static ItemCityManagerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityManagerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityManagerFooterBinding) bind(component, view, R.layout.item_city_manager_footer);
  }
}
