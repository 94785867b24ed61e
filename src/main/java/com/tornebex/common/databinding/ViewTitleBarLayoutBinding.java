/*
 * Gives typed access to the views of the view_title_bar_layout layout. Each inflate and bind
 * method hands this layout's resource id to ViewDataBinding, which creates the binding, and the
 * result is cast to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes them to the
 * protected constructor, which fixes them in final fields for the binding's lifetime.
 */
package com.tornebex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.R;

/**
 * Binding for view_title_bar_layout: one non-null field for each view of the layout that has an id.
 */
public abstract class ViewTitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleBarFlBar;

  @NonNull
  public final AppCompatImageView titleBarIvLeft;

  @NonNull
  public final AppCompatImageView titleBarIvRight;

  @NonNull
  public final AppCompatTextView titleBarTvRight;

  @NonNull
  public final AppCompatTextView titleBarTvTitle;

  /**
   * Typed as a plain View, as is titleBarViewStatusBar, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View titleBarViewLine;

  @NonNull
  public final View titleBarViewStatusBar;

  /**
   * The subclass passes views in exactly this parameter order. _localFieldCount is the number of
   * observable fields to watch.
   */
  protected ViewTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout titleBarFlBar, AppCompatImageView titleBarIvLeft,
      AppCompatImageView titleBarIvRight, AppCompatTextView titleBarTvRight,
      AppCompatTextView titleBarTvTitle, View titleBarViewLine, View titleBarViewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarFlBar = titleBarFlBar;
    this.titleBarIvLeft = titleBarIvLeft;
    this.titleBarIvRight = titleBarIvRight;
    this.titleBarTvRight = titleBarTvRight;
    this.titleBarTvTitle = titleBarTvTitle;
    this.titleBarViewLine = titleBarViewLine;
    this.titleBarViewStatusBar = titleBarViewStatusBar;
  }

  @NonNull
  public static ViewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean nothing is attached by this call.
    return (ViewTitleBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_title_bar_layout, null, false, component);
  }

  @NonNull
  public static ViewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated tree is added to root, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTitleBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_title_bar_layout, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from view_title_bar_layout.
   */
  public static ViewTitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class for the given view.
    return (ViewTitleBarLayoutBinding) bind(component, view, R.layout.view_title_bar_layout);
  }
}
