/*
 * Base binding for the item_ttnews_ad layout, holding its single ad container view. Each overload
 * without a component argument forwards to a deprecated one with the default component. inflate
 * builds a new tree from the layout, bind wraps a tree that already exists, and a subclass
 * constructor hands in the view.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.TTNewsNativeAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for item_ttnews_ad: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemTtnewsAdBinding extends ViewDataBinding {
  @NonNull
  public final TTNewsNativeAdLayout ttnewsAdFlAd;

  protected ItemTtnewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTNewsNativeAdLayout ttnewsAdFlAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttnewsAdFlAd = ttnewsAdFlAd;
  }

  @NonNull
  public static ItemTtnewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTtnewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater cannot apply the root's layout_ attributes, so use the
    // three-argument overload when the parent is known.
    return (ItemTtnewsAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ttnews_ad, null, false, component);
  }

  @NonNull
  public static ItemTtnewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take that parent's layout params
    // while leaving the add to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTtnewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTtnewsAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ttnews_ad, root, attachToRoot, component);
  }

  public static ItemTtnewsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTtnewsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_ttnews_ad instead of creating a new one.
    return (ItemTtnewsAdBinding) bind(component, view, R.layout.item_ttnews_ad);
  }
}
