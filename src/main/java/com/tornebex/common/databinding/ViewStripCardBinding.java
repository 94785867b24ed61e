/*
 * Gives typed access to the views of the view_strip_card layout. Each static inflate and bind
 * method passes this layout's resource id to ViewDataBinding, which creates the binding and
 * returns it, cast here to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The subclass finds the views and hands them to
 * the protected constructor, which stores each one in a final field, so the fields are set once
 * and never change.
 */
package com.tornebex.common.databinding;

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

import com.tornebex.common.R;

/**
 * Binding for view_strip_card: one non-null field for each view of the layout that has an id.
 */
public abstract class ViewStripCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stripCardIvDesc;

  @NonNull
  public final AppCompatImageView stripCardIvDot;

  @NonNull
  public final AppCompatImageView stripCardIvLeft;

  @NonNull
  public final AppCompatImageView stripCardIvRight;

  @NonNull
  public final AppCompatTextView stripCardTvDesc;

  @NonNull
  public final AppCompatTextView stripCardTvTitle;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast; the same holds
   * for stripCardViewTop.
   */
  @NonNull
  public final View stripCardViewBot;

  @NonNull
  public final LinearLayoutCompat stripCardViewDesc;

  @NonNull
  public final View stripCardViewTop;

  /**
   * Subclasses call this with views already found in the inflated layout, in this parameter order.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ViewStripCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView stripCardIvDesc, AppCompatImageView stripCardIvDot,
      AppCompatImageView stripCardIvLeft, AppCompatImageView stripCardIvRight,
      AppCompatTextView stripCardTvDesc, AppCompatTextView stripCardTvTitle, View stripCardViewBot,
      LinearLayoutCompat stripCardViewDesc, View stripCardViewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stripCardIvDesc = stripCardIvDesc;
    this.stripCardIvDot = stripCardIvDot;
    this.stripCardIvLeft = stripCardIvLeft;
    this.stripCardIvRight = stripCardIvRight;
    this.stripCardTvDesc = stripCardTvDesc;
    this.stripCardTvTitle = stripCardTvTitle;
    this.stripCardViewBot = stripCardViewBot;
    this.stripCardViewDesc = stripCardViewDesc;
    this.stripCardViewTop = stripCardViewTop;
  }

  @NonNull
  public static ViewStripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container
    // and is not added anywhere.
    return (ViewStripCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_strip_card, null, false, component);
  }

  @NonNull
  public static ViewStripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when root is given and attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewStripCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_strip_card, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree that was already inflated, which must come from view_strip_card.
   */
  public static ViewStripCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStripCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what lets ViewDataBinding choose this layout's binding class for the view.
    return (ViewStripCardBinding) bind(component, view, R.layout.view_strip_card);
  }
}
