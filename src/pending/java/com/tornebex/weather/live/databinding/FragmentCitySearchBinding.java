package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_city_search. It holds one non-null field for each view in that layout that
 * has an id. The subclass supplies the views.
 */
public abstract class FragmentCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final BannerAdLayout flAd;

  @NonNull
  public final Group groupLocation;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHotCity;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationClick;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewSearch;

  /**
   * _localFieldCount is the number of observed fields, and is 0 for this layout. Keep the
   * parameter order in step with the subclass call. Several parameters share a type (three image
   * views, four text views), so swapping two of them still compiles but binds the wrong view.
   */
  public FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, BannerAdLayout flAd, Group groupLocation,
      AppCompatImageView ivClear, AppCompatImageView ivLocation, AppCompatImageView ivSearch,
      RecyclerView rvHistory, RecyclerView rvSearch, TitleBarLayout titleBar,
      AppCompatTextView tvCancel, AppCompatTextView tvHotCity, AppCompatTextView tvLocation,
      AppCompatTextView tvLocationClick, View viewLocation, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flAd = flAd;
    this.groupLocation = groupLocation;
    this.ivClear = ivClear;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvHotCity = tvHotCity;
    this.tvLocation = tvLocation;
    this.tvLocationClick = tvLocationClick;
    this.viewLocation = viewLocation;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The layout_ attributes on the XML root have no parent
    // to apply to, so they are not used.
    return (FragmentCitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, null, false, component);
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. The binding still refers to the
    // layout's own root view.
    return (FragmentCitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_city_search layout; otherwise the cast to
   * this type fails.
   */
  public static FragmentCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCitySearchBinding)bind(component, view, R.layout.fragment_city_search);
  }
}
