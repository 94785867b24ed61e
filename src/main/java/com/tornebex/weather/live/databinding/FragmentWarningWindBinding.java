/*
 * Holds the typed views of the fragment_warning_wind layout, two images and three text views, and
 * the static ways to get them. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps one that already exists. Each overload without a
 * component argument uses DataBindingUtil.getDefaultComponent() before calling its deprecated
 * twin.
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

import com.tornebex.weather.live.R;

/**
 * Binding for fragment_warning_wind: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentWarningWindBinding extends ViewDataBinding {
  /**
   * Despite sharing a type with warningWindIvIcon, this is a separate view; the constructor tells
   * them apart only by position.
   */
  @NonNull
  public final AppCompatImageView warningWindIvContentImg;

  @NonNull
  public final AppCompatImageView warningWindIvIcon;

  @NonNull
  public final AppCompatTextView warningWindTvContent;

  @NonNull
  public final AppCompatTextView warningWindTvTime;

  @NonNull
  public final AppCompatTextView warningWindTvTitle;

  /**
   * Parameters follow alphabetical field order, so warningWindIvContentImg comes before
   * warningWindIvIcon and the three text views run content, time, title.
   */
  protected FragmentWarningWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView warningWindIvContentImg, AppCompatImageView warningWindIvIcon,
      AppCompatTextView warningWindTvContent, AppCompatTextView warningWindTvTime,
      AppCompatTextView warningWindTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningWindIvContentImg = warningWindIvContentImg;
    this.warningWindIvIcon = warningWindIvIcon;
    this.warningWindTvContent = warningWindTvContent;
    this.warningWindTvTime = warningWindTvTime;
    this.warningWindTvTitle = warningWindTvTitle;
  }

  @NonNull
  public static FragmentWarningWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and the tree is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWarningWindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warning_wind, null, false, component);
  }

  @NonNull
  public static FragmentWarningWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWarningWindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warning_wind, root, attachToRoot, component);
  }

  public static FragmentWarningWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningWindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_warning_wind, the layout id
    // handed to the base bind.
    return (FragmentWarningWindBinding) bind(component, view, R.layout.fragment_warning_wind);
  }
}
