/*
 * Wraps the six id-bearing views of fragment_life_child, namely a NativeAdLayout, one image view
 * and four text views, and provides static inflate and bind entry points for that layout.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms. Those pass R.layout.fragment_life_child to ViewDataBinding and cast the
 * result. The fields are final and filled only through the protected constructor, which
 * FragmentLifeChildBindingImpl calls with views taken from its mapped array.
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

import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_life_child: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentLifeChildBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdLayout lifeChildContainerAd;

  @NonNull
  public final AppCompatTextView lifeChildTip;

  @NonNull
  public final AppCompatTextView lifeChildTitle;

  @NonNull
  public final AppCompatImageView lifeChildWeatherIcon;

  @NonNull
  public final AppCompatTextView lifeChildWeatherLocation;

  @NonNull
  public final AppCompatTextView lifeChildWeatherTem;

  /**
   * Views are stored in parameter order, which sorts by field name; the subclass's casts must line
   * up with it.
   */
  protected FragmentLifeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout lifeChildContainerAd, AppCompatTextView lifeChildTip,
      AppCompatTextView lifeChildTitle, AppCompatImageView lifeChildWeatherIcon,
      AppCompatTextView lifeChildWeatherLocation, AppCompatTextView lifeChildWeatherTem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeChildContainerAd = lifeChildContainerAd;
    this.lifeChildTip = lifeChildTip;
    this.lifeChildTitle = lifeChildTitle;
    this.lifeChildWeatherIcon = lifeChildWeatherIcon;
    this.lifeChildWeatherLocation = lifeChildWeatherLocation;
    this.lifeChildWeatherTem = lifeChildWeatherTem;
  }

  @NonNull
  public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLifeChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_child, null, false, component);
  }

  @NonNull
  public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and supplies the process-wide default component,
    // which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLifeChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_child, root, attachToRoot, component);
  }

  public static FragmentLifeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_life_child hierarchy for the cast to succeed.
    return (FragmentLifeChildBinding) bind(component, view, R.layout.fragment_life_child);
  }
}
