/*
 * Base binding for item_ttnews_pic1, exposing a thumbnail image and title, author and time text
 * views as final fields. The inflate overloads create a new tree from the layout, and the bind
 * overloads wrap one that exists. The overloads without a component argument forward to the
 * deprecated ones with the default component, and a subclass constructor supplies the four views.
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
 * Binding for item_ttnews_pic1: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemTtnewsPic1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ttnewsPic1IvThumbnail;

  @NonNull
  public final AppCompatTextView ttnewsPic1TvAuthor;

  @NonNull
  public final AppCompatTextView ttnewsPic1TvTime;

  @NonNull
  public final AppCompatTextView ttnewsPic1TvTitle;

  /**
   * The view parameters come in field-name order (thumbnail, author, time, title), not in the slot
   * order the subclass maps them by, so pass them by this signature.
   */
  protected ItemTtnewsPic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ttnewsPic1IvThumbnail, AppCompatTextView ttnewsPic1TvAuthor,
      AppCompatTextView ttnewsPic1TvTime, AppCompatTextView ttnewsPic1TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttnewsPic1IvThumbnail = ttnewsPic1IvThumbnail;
    this.ttnewsPic1TvAuthor = ttnewsPic1TvAuthor;
    this.ttnewsPic1TvTime = ttnewsPic1TvTime;
    this.ttnewsPic1TvTitle = ttnewsPic1TvTitle;
  }

  @NonNull
  public static ItemTtnewsPic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTtnewsPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied, and the caller attaches
    // the returned root.
    return (ItemTtnewsPic1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ttnews_pic1, null, false, component);
  }

  @NonNull
  public static ItemTtnewsPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the real parent here, even with attachToRoot false, so the root gets matching layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTtnewsPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTtnewsPic1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ttnews_pic1, root, attachToRoot, component);
  }

  public static ItemTtnewsPic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTtnewsPic1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_ttnews_pic1 view instead of inflating a new one.
    return (ItemTtnewsPic1Binding) bind(component, view, R.layout.item_ttnews_pic1);
  }
}
