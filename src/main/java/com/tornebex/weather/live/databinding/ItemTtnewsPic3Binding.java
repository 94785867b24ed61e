/*
 * Base binding for item_ttnews_pic3, exposing three thumbnail images plus title, author and time
 * text views as final fields. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap an existing one. Each overload without a component argument forwards to its
 * deprecated twin with the default component, and a subclass constructor provides the six views.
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
 * Binding for item_ttnews_pic3: one non-null field for each view of the layout that has an id.
 */
public abstract class ItemTtnewsPic3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ttnewsPic3IvThumbnail1;

  @NonNull
  public final AppCompatImageView ttnewsPic3IvThumbnail2;

  @NonNull
  public final AppCompatImageView ttnewsPic3IvThumbnail3;

  @NonNull
  public final AppCompatTextView ttnewsPic3TvAuthor;

  @NonNull
  public final AppCompatTextView ttnewsPic3TvTime;

  @NonNull
  public final AppCompatTextView ttnewsPic3TvTitle;

  /**
   * The view parameters are in field-name order (thumbnails 1 to 3, author, time, title), which
   * differs from the slot order used by the subclass.
   */
  protected ItemTtnewsPic3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ttnewsPic3IvThumbnail1, AppCompatImageView ttnewsPic3IvThumbnail2,
      AppCompatImageView ttnewsPic3IvThumbnail3, AppCompatTextView ttnewsPic3TvAuthor,
      AppCompatTextView ttnewsPic3TvTime, AppCompatTextView ttnewsPic3TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttnewsPic3IvThumbnail1 = ttnewsPic3IvThumbnail1;
    this.ttnewsPic3IvThumbnail2 = ttnewsPic3IvThumbnail2;
    this.ttnewsPic3IvThumbnail3 = ttnewsPic3IvThumbnail3;
    this.ttnewsPic3TvAuthor = ttnewsPic3TvAuthor;
    this.ttnewsPic3TvTime = ttnewsPic3TvTime;
    this.ttnewsPic3TvTitle = ttnewsPic3TvTitle;
  }

  @NonNull
  public static ItemTtnewsPic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTtnewsPic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout_ attributes are not
    // applied.
    return (ItemTtnewsPic3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ttnews_pic3, null, false, component);
  }

  @NonNull
  public static ItemTtnewsPic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot false gives the root proper layout params while the
    // caller still decides when to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTtnewsPic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTtnewsPic3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ttnews_pic3, root, attachToRoot, component);
  }

  public static ItemTtnewsPic3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTtnewsPic3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_ttnews_pic3.
    return (ItemTtnewsPic3Binding) bind(component, view, R.layout.item_ttnews_pic3);
  }
}
