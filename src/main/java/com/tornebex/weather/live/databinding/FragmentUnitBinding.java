/*
 * Gives typed, final access to the eight id-bearing views of the fragment_unit layout: a
 * TitleBarLayout and seven StripCardView views, two for temperature and five for wind. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with this layout's id. The
 * bind overloads wrap a view that already exists. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets each field once, and the
 * fields cannot be reassigned after that.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.StripCardView;
import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_unit: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentUnitBinding extends ViewDataBinding {
  @NonNull
  public final StripCardView unitTemC;

  @NonNull
  public final StripCardView unitTemF;

  @NonNull
  public final TitleBarLayout unitTitleBar;

  @NonNull
  public final StripCardView unitWindBeaufort;

  @NonNull
  public final StripCardView unitWindKm;

  @NonNull
  public final StripCardView unitWindKt;

  @NonNull
  public final StripCardView unitWindM;

  @NonNull
  public final StripCardView unitWindMile;

  protected FragmentUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StripCardView unitTemC, StripCardView unitTemF, TitleBarLayout unitTitleBar,
      StripCardView unitWindBeaufort, StripCardView unitWindKm, StripCardView unitWindKt,
      StripCardView unitWindM, StripCardView unitWindMile) {
    // Passes the observed-field count to ViewDataBinding before storing the eight views.
    super(_bindingComponent, _root, _localFieldCount);
    this.unitTemC = unitTemC;
    this.unitTemF = unitTemF;
    this.unitTitleBar = unitTitleBar;
    this.unitWindBeaufort = unitWindBeaufort;
    this.unitWindKm = unitWindKm;
    this.unitWindKt = unitWindKt;
    this.unitWindM = unitWindM;
    this.unitWindMile = unitWindMile;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return (FragmentUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unit, null, false, component);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated root. With attachToRoot true, the
    // tree is also added to it.
    return (FragmentUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unit, root, attachToRoot, component);
  }

  public static FragmentUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a binding of another type.
    return (FragmentUnitBinding) bind(component, view, R.layout.fragment_unit);
  }
}
