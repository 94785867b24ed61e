/*
 * Gives typed, final access to the three id-bearing views of the fragment_ttnews_child layout: a
 * FrameLayout, a SmartRefreshLayout and a RecyclerView. The inflate overloads create the tree
 * through ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view
 * that is already inflated. Overloads without a component argument forward using
 * DataBindingUtil.getDefaultComponent(). The fields are final and are filled once by the protected
 * constructor.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_ttnews_child: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentTtnewsChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ttNewsChildFl;

  @NonNull
  public final SmartRefreshLayout ttNewsChildRefreshLayout;

  @NonNull
  public final RecyclerView ttNewsChildRv;

  protected FragmentTtnewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ttNewsChildFl, SmartRefreshLayout ttNewsChildRefreshLayout,
      RecyclerView ttNewsChildRv) {
    // The count of observed fields goes to the base class first. The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ttNewsChildFl = ttNewsChildFl;
    this.ttNewsChildRefreshLayout = ttNewsChildRefreshLayout;
    this.ttNewsChildRv = ttNewsChildRv;
  }

  @NonNull
  public static FragmentTtnewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTtnewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the inflated root unattached.
    return (FragmentTtnewsChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ttnews_child, null, false, component);
  }

  @NonNull
  public static FragmentTtnewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTtnewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return (FragmentTtnewsChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ttnews_child, root, attachToRoot, component);
  }

  public static FragmentTtnewsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTtnewsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (FragmentTtnewsChildBinding) bind(component, view, R.layout.fragment_ttnews_child);
  }
}
