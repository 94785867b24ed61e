/*
 * Exposes the two id-bearing views of item_my_tools, an AppCompatImageView and an
 * AppCompatTextView, as final non-null fields that a subclass constructor sets once. The static
 * inflate overloads create the tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree; both use the item_my_tools layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for item_my_tools: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemMyToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView myToolsIv;

  @NonNull
  public final AppCompatTextView myToolsTv;

  /**
   * The image view comes first and the text view second; a subclass must pass its found views in
   * this order.
   */
  protected ItemMyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView myToolsIv, AppCompatTextView myToolsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolsIv = myToolsIv;
    this.myToolsTv = myToolsTv;
  }

  @NonNull
  public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the XML layout params of its root are not applied against a
    // container.
    return (ItemMyToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_tools, null, false, component);
  }

  @NonNull
  public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_tools, root, attachToRoot, component);
  }

  public static ItemMyToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from item_my_tools.
    return (ItemMyToolsBinding) bind(component, view, R.layout.item_my_tools);
  }
}
