/*
 * Holds the four text views of the splash guide layout and creates the binding by inflating
 * R.layout.layout_splash_guide or by wrapping a view inflated from it. Overloads without a
 * component forward to their counterparts with DataBindingUtil.getDefaultComponent(). Those
 * counterparts cast the ViewDataBinding returned by inflateInternal or bind to this type.
 */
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
 * Binding for layout_splash_guide: one non-null field for each view of the layout that has an id.
 */
public abstract class LayoutSplashGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView splashGuideTvAgree;

  @NonNull
  public final AppCompatTextView splashGuideTvDisAgree;

  @NonNull
  public final AppCompatTextView splashGuideTvPrompt;

  @NonNull
  public final AppCompatTextView splashGuideTvTitle;

  /**
   * Arguments follow the fields' alphabetical order, not the views' slots, so
   * LayoutSplashGuideBindingImpl passes slot 3 (tvAgree) first and slot 1 (tvTitle) last.
   */
  protected LayoutSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView splashGuideTvAgree, AppCompatTextView splashGuideTvDisAgree,
      AppCompatTextView splashGuideTvPrompt, AppCompatTextView splashGuideTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashGuideTvAgree = splashGuideTvAgree;
    this.splashGuideTvDisAgree = splashGuideTvDisAgree;
    this.splashGuideTvPrompt = splashGuideTvPrompt;
    this.splashGuideTvTitle = splashGuideTvTitle;
  }

  @NonNull
  public static LayoutSplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller adds
    // getRoot() to its own container.
    return (LayoutSplashGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash_guide, null, false, component);
  }

  @NonNull
  public static LayoutSplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root as well as bound.
    return (LayoutSplashGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash_guide, root, attachToRoot, component);
  }

  public static LayoutSplashGuideBinding bind(@NonNull View view) {
    // Expects the root of a layout_splash_guide tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSplashGuideBinding) bind(component, view, R.layout.layout_splash_guide);
  }
}
