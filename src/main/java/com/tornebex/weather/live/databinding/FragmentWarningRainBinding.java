/*
 * Holds the typed views of the fragment_warning_rain layout, including a WarningRainChart, and the
 * static ways to get them. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.ui.view.WarningRainChart;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_warning_rain: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentWarningRainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView warningRainIvIcon;

  @NonNull
  public final LinearLayoutCompat warningRainLlData;

  @NonNull
  public final WarningRainChart warningRainMinutely;

  /**
   * The three AppCompatTextView fields share one type, so only parameter position keeps content,
   * time and title apart in the constructor.
   */
  @NonNull
  public final AppCompatTextView warningRainTvContent;

  @NonNull
  public final AppCompatTextView warningRainTvTime;

  @NonNull
  public final AppCompatTextView warningRainTvTitle;

  /**
   * Parameters come in alphabetical order of field name; swapping two text views of the same type
   * compiles but puts the wrong view in a field.
   */
  protected FragmentWarningRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView warningRainIvIcon, LinearLayoutCompat warningRainLlData,
      WarningRainChart warningRainMinutely, AppCompatTextView warningRainTvContent,
      AppCompatTextView warningRainTvTime, AppCompatTextView warningRainTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningRainIvIcon = warningRainIvIcon;
    this.warningRainLlData = warningRainLlData;
    this.warningRainMinutely = warningRainMinutely;
    this.warningRainTvContent = warningRainTvContent;
    this.warningRainTvTime = warningRainTvTime;
    this.warningRainTvTitle = warningRainTvTitle;
  }

  @NonNull
  public static FragmentWarningRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWarningRainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warning_rain, null, false, component);
  }

  @NonNull
  public static FragmentWarningRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated tree even when attachToRoot is
    // false; passing true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWarningRainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warning_rain, root, attachToRoot, component);
  }

  public static FragmentWarningRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_warning_rain, the layout id given to
    // the base bind.
    return (FragmentWarningRainBinding) bind(component, view, R.layout.fragment_warning_rain);
  }
}
