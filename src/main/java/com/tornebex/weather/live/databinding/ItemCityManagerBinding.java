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
 * 这是一种专门的 {@link ViewDataBinding} 实例，该实例保存用于为view创建数据绑定的 {@code item_city_manager.xml} 文件中的变量和视图引用。不要手动编辑此类，因为它由 data-binding 库自动生成。
 */
public abstract class ItemCityManagerBinding extends ViewDataBinding {
  /**
   * The city manager background
   */
  @NonNull
  public final AppCompatImageView cityManagerIvBg;

  /**
   * The city manager delete icon
   */
  @NonNull
  public final AppCompatImageView cityManagerIvDelete;

  /**
   * The city manager icon
   */
  @NonNull
  public final AppCompatImageView cityManagerIvIcon;

  /**
   * The city manager location icon
   */
  @NonNull
  public final AppCompatImageView cityManagerIvLocation;

  /**
   * The city manager location background
   */
  @NonNull
  public final View cityManagerLocationBg;

  /**
   * The city manager item delete title
   */
  @NonNull
  public final AppCompatTextView cityManagerTvDelete;

  /**
   * The city manager item subtitle
   */
  @NonNull
  public final AppCompatTextView cityManagerTvSubTitle;

  /**
   * The city manager item temperature
   */
  @NonNull
  public final AppCompatTextView cityManagerTvTem;

  /**
   * The city manager item title
   */
  @NonNull
  public final AppCompatTextView cityManagerTvTitle;

  /**
   * The city manager item bottom line
   */
  @NonNull
  public final View cityManagerViewLineBot;

  /**
   * The city manager item right part
   */
  @NonNull
  public final View cityManagerViewRight;

  /**
   * Stores each view once in a final field. Subclasses pass the views in this parameter order.
   * _localFieldCount goes to the base class and sets how many observable fields it tracks.
   */
  public ItemCityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cityManagerIvBg, AppCompatImageView cityManagerIvDelete, AppCompatImageView cityManagerIvIcon,
      AppCompatImageView cityManagerIvLocation, View cityManagerLocationBg, AppCompatTextView cityManagerTvDelete,
      AppCompatTextView cityManagerTvSubTitle, AppCompatTextView cityManagerTvTem, AppCompatTextView cityManagerTvTitle,
      View cityManagerViewLineBot, View cityManagerViewRight) {
    // Java requires the base constructor to run first, so the base binding is set up before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityManagerIvBg = cityManagerIvBg;
    this.cityManagerIvDelete = cityManagerIvDelete;
    this.cityManagerIvIcon = cityManagerIvIcon;
    this.cityManagerIvLocation = cityManagerIvLocation;
    this.cityManagerLocationBg = cityManagerLocationBg;
    this.cityManagerTvDelete = cityManagerTvDelete;
    this.cityManagerTvSubTitle = cityManagerTvSubTitle;
    this.cityManagerTvTem = cityManagerTvTem;
    this.cityManagerTvTitle = cityManagerTvTitle;
    this.cityManagerViewLineBot = cityManagerViewLineBot;
    this.cityManagerViewRight = cityManagerViewRight;
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @return A ItemCityManagerBinding for the view hierarchy.
   */
  public static ItemCityManagerBinding bindView(@NonNull View view) {
    // Uses the app-wide default component. It is the same as passing
    // DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the views of the given root view.
   * @param view The root of the view hierarchy.
   * @param bindingComponent The bindingComponent of the view hierarchy.
   * @return A ItemCityManagerBinding for the view hierarchy.
   */
  @Deprecated
  public static ItemCityManagerBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind matches the view against R.layout.item_city_manager. The cast holds only for a view
    // inflated from that layout.
    return (ItemCityManagerBinding)bind(bindingComponent, view, R.layout.item_city_manager);
  }

  /**
   * Inflates and binds a view for the given {@link LayoutInflater}.
   * @param inflater The inflater to be used.
   * @return The generated binding for the inflated view.
   */
  @NonNull
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_* attributes are not resolved against a container.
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
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // container may be null. When it is given and attachToContainer is false, it supplies only
    // layout params and the caller adds the view itself, as a RecyclerView adapter must.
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
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and has no parent.
    return (ItemCityManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manager, null, false, bindingComponent);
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
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    // When attachToContainer is true and container is not null, the root is added to the container
    // during inflation.
    return (ItemCityManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manager, container, attachToContainer, bindingComponent);
  }
}
