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
 * 这是一种专门的 {@link ViewDataBinding} 实例，该实例保存用于为view创建数据绑定的 {@code item_city_manager_header.xml} 文件中的变量和视图引用。不要手动编辑此类，因为它由 data-binding 库自动生成。
 */
public abstract class ItemCityManagerHeaderBinding extends ViewDataBinding {
  /**
   * The city manager header icon
   */
  @NonNull
  public final AppCompatImageView cityManagerHeaderIvIcon;

  /**
   * The city manager header subtitle
   */
  @NonNull
  public final AppCompatTextView cityManagerHeaderTvSubTitle;

  /**
   * The city manager header title
   */
  @NonNull
  public final AppCompatTextView cityManagerHeaderTvTitle;

  /**
   * Keeps the three header views in final fields. Subclasses pass them in this order: icon,
   * subtitle, title.
   */
  public ItemCityManagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cityManagerHeaderIvIcon, AppCompatTextView cityManagerHeaderTvSubTitle, AppCompatTextView cityManagerHeaderTvTitle) {
    // The base constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityManagerHeaderIvIcon = cityManagerHeaderIvIcon;
    this.cityManagerHeaderTvSubTitle = cityManagerHeaderTvSubTitle;
    this.cityManagerHeaderTvTitle = cityManagerHeaderTvTitle;
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @return A ItemCityManagerHeaderBinding for the view hierarchy.
   */
  public static ItemCityManagerHeaderBinding bindView(@NonNull View view) {
    // Falls back to the app-wide default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @param bindingComponent The bindingComponent of the view hierarchy.
   * @return A ItemCityManagerHeaderBinding for the view hierarchy.
   */
  @Deprecated
  public static ItemCityManagerHeaderBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from R.layout.item_city_manager_header.
    return (ItemCityManagerHeaderBinding)bind(bindingComponent, view, R.layout.item_city_manager_header);
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  public static ItemCityManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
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
  public static ItemCityManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // container may be null. If attachToContainer is true, the root is added to container, which
    // must then be non-null.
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
  public static ItemCityManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's layout_* attributes are not resolved.
    return (ItemCityManagerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manager_header, null, false, bindingComponent);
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
  public static ItemCityManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    // With attachToContainer false, container supplies only layout params and the caller adds the
    // view.
    return (ItemCityManagerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manager_header, container, attachToContainer, bindingComponent);
  }
}
