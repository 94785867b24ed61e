package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * 这是一种专门的 {@link ViewDataBinding} 实例，该实例保存用于为view创建数据绑定的 {@code item_city_search.xml} 文件中的变量和视图引用。不要手动编辑此类，因为它由 data-binding 库自动生成。
 */
public abstract class ItemCitySearchBinding extends ViewDataBinding {
  /**
   * The city name
   */
  @NonNull
  public final AppCompatTextView citySearchTvCity;

  /**
   * Holds the single city text view, which is also the layout root.
   */
  public ItemCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView citySearchTvCity) {
    // The base constructor runs before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.citySearchTvCity = citySearchTvCity;
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @return A ItemCitySearchBinding for the view hierarchy.
   */
  public static ItemCitySearchBinding bindView(@NonNull View view) {
    // Uses the app-wide default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @param bindingComponent The bindingComponent of the view hierarchy.
   * @return A ItemCitySearchBinding for the view hierarchy.
   */
  @Deprecated
  public static ItemCitySearchBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from R.layout.item_city_search.
    return (ItemCitySearchBinding)bind(bindingComponent, view, R.layout.item_city_search);
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @param container The container to attach to.
   * @param attachToContainer If true attach to the container.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // container may be null. Attaching needs a non-null container.
    return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @param bindingComponent The bindingComponent to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the root unattached, with its layout_* attributes unresolved.
    return (ItemCitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_search, null, false, bindingComponent);
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @param container The container to attach to.
   * @param attachToContainer If true attach to the container.
   * @param bindingComponent The bindingComponent to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    // With attachToContainer false, container supplies only layout params, as a list adapter
    // needs.
    return (ItemCitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_search, container, attachToContainer, bindingComponent);
  }
}
