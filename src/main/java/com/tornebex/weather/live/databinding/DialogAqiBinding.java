/*
 * Offers typed fields for the tab indicator, close icon and ContentViewPager of
 * R.layout.dialog_aqi. Each inflate overload hands that layout id to
 * ViewDataBinding.inflateInternal, and each bind overload hands it to ViewDataBinding.bind; both
 * then cast to this class. A concrete subclass fills the three fields by calling the protected
 * constructor with views from the layout. Calls that name no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.ContentViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.tornebex.weather.live.R;

/**
 * Binding for dialog_aqi: one non-null field for each view of the layout that has an id.
 */
public abstract class DialogAqiBinding extends ViewDataBinding {
  /**
   * MagicIndicator under the aqi_indicator id. It and the pager are separate fields, and this
   * binding does not connect them.
   */
  @NonNull
  public final MagicIndicator aqiIndicator;

  @NonNull
  public final AppCompatImageView aqiIvClose;

  @NonNull
  public final ContentViewPager aqiVp;

  protected DialogAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator aqiIndicator, AppCompatImageView aqiIvClose, ContentViewPager aqiVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiIndicator = aqiIndicator;
    this.aqiIvClose = aqiIvClose;
    this.aqiVp = aqiVp;
  }

  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aqi, null, false, component);
  }

  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root serves as the parent for layout parameters, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aqi, root, attachToRoot, component);
  }

  public static DialogAqiBinding bind(@NonNull View view) {
    // Binds a dialog_aqi view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAqiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAqiBinding) bind(component, view, R.layout.dialog_aqi);
  }
}
