/*
 * Gives typed access to the seven id-bearing views of fragment_city_manager and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes R.layout.fragment_city_manager to ViewDataBinding and casts
 * the result to this type. The fields are final, so the protected constructor is the only place
 * they get set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_city_manager: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentCityManagerBinding extends ViewDataBinding {
  /**
   * Typed as BannerAdLayout rather than View, so callers reach its own methods without a cast; the
   * other fields follow the same rule.
   */
  @NonNull
  public final BannerAdLayout cityManagerFlAd;

  @NonNull
  public final AppCompatImageView cityManagerIvSearch;

  @NonNull
  public final RecyclerView cityManagerRv;

  @NonNull
  public final TitleBarLayout cityManagerTitleBar;

  @NonNull
  public final AppCompatTextView cityManagerTvComplete;

  @NonNull
  public final AppCompatTextView cityManagerTvEdit;

  @NonNull
  public final View cityManagerViewSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
   * Views are stored in parameter order, which sorts by field name, so a subclass must pass them
   * in exactly this order.
   */
  protected FragmentCityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdLayout cityManagerFlAd, AppCompatImageView cityManagerIvSearch,
      RecyclerView cityManagerRv, TitleBarLayout cityManagerTitleBar,
      AppCompatTextView cityManagerTvComplete, AppCompatTextView cityManagerTvEdit,
      View cityManagerViewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityManagerFlAd = cityManagerFlAd;
    this.cityManagerIvSearch = cityManagerIvSearch;
    this.cityManagerRv = cityManagerRv;
    this.cityManagerTitleBar = cityManagerTitleBar;
    this.cityManagerTvComplete = cityManagerTvComplete;
    this.cityManagerTvEdit = cityManagerTvEdit;
    this.cityManagerViewSearch = cityManagerViewSearch;
  }

  @NonNull
  public static FragmentCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new root detached, and its layout_ attributes are
    // not resolved against any parent.
    return (FragmentCityManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_manager, null, false, component);
  }

  @NonNull
  public static FragmentCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once; when false, root only
    // supplies layout params.
    return (FragmentCityManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_manager, root, attachToRoot, component);
  }

  public static FragmentCityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCityManagerBinding) bind(component, view, R.layout.fragment_city_manager);
  }
}
