/*
 * Declares the typed view fields for fragment_city_search and the static factories that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_city_search, and every bind overload passes an already inflated view to
 * ViewDataBinding's bind with the same layout id. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A subclass
 * supplies the views through the constructor and does the binding work.
 */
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

public abstract class FragmentCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText citySearchEtSearch;

  @NonNull
  public final BannerAdLayout citySearchFlAd;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group citySearchGroupLocation;

  @NonNull
  public final AppCompatImageView citySearchIvClear;

  @NonNull
  public final AppCompatImageView citySearchIvLocation;

  @NonNull
  public final AppCompatImageView citySearchIvSearch;

  @NonNull
  public final RecyclerView citySearchRvHistory;

  @NonNull
  public final RecyclerView citySearchRvSearch;

  @NonNull
  public final TitleBarLayout citySearchTitleBar;

  @NonNull
  public final AppCompatTextView citySearchTvCancel;

  @NonNull
  public final AppCompatTextView citySearchTvHotCity;

  @NonNull
  public final AppCompatTextView citySearchTvLocation;

  @NonNull
  public final AppCompatTextView citySearchTvLocationClick;

  @NonNull
  public final View citySearchViewLocation;

  @NonNull
  public final View citySearchViewSearch;

  /**
   * Assigns each view to its field in the listed order. Many parameters share a type (three
   * AppCompatImageView, four AppCompatTextView, two RecyclerView, two View), so a swapped argument
   * still compiles but binds the wrong view.
   */
  public FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText citySearchEtSearch, BannerAdLayout citySearchFlAd, Group citySearchGroupLocation,
      AppCompatImageView citySearchIvClear, AppCompatImageView citySearchIvLocation, AppCompatImageView citySearchIvSearch,
      RecyclerView citySearchRvHistory, RecyclerView citySearchRvSearch, TitleBarLayout citySearchTitleBar,
      AppCompatTextView citySearchTvCancel, AppCompatTextView citySearchTvHotCity, AppCompatTextView citySearchTvLocation,
      AppCompatTextView citySearchTvLocationClick, View citySearchViewLocation, View citySearchViewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySearchEtSearch = citySearchEtSearch;
    this.citySearchFlAd = citySearchFlAd;
    this.citySearchGroupLocation = citySearchGroupLocation;
    this.citySearchIvClear = citySearchIvClear;
    this.citySearchIvLocation = citySearchIvLocation;
    this.citySearchIvSearch = citySearchIvSearch;
    this.citySearchRvHistory = citySearchRvHistory;
    this.citySearchRvSearch = citySearchRvSearch;
    this.citySearchTitleBar = citySearchTitleBar;
    this.citySearchTvCancel = citySearchTvCancel;
    this.citySearchTvHotCity = citySearchTvHotCity;
    this.citySearchTvLocation = citySearchTvLocation;
    this.citySearchTvLocationClick = citySearchTvLocationClick;
    this.citySearchViewLocation = citySearchViewLocation;
    this.citySearchViewSearch = citySearchViewSearch;
  }

  /**
   * Inflates with a null parent, so the root is not attached and its layout attributes get no
   * parent LayoutParams; use the three-argument form to inflate against a container.
   */
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way the returned binding
   * wraps the inflated layout.
   */
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from fragment_city_search, without inflating again.
   */
  public static FragmentCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a FragmentCitySearchBinding.
    return (FragmentCitySearchBinding)bind(component, view, R.layout.fragment_city_search);
  }
}
