package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for fragment_about. Every field is final and assigned once in the constructor,
 * so a field never points at a different view later.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivColor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final com.tornebex.common.ui.views.TitleBarLayout titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAppName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDataFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvServer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVersion;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The implementing subclass
   * passes 0, since this layout observes nothing.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivColor,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      com.tornebex.common.ui.views.TitleBarLayout titleBar,
      androidx.appcompat.widget.AppCompatTextView tvAppName,
      androidx.appcompat.widget.AppCompatTextView tvDataFrom,
      androidx.appcompat.widget.AppCompatTextView tvServer,
      androidx.appcompat.widget.AppCompatTextView tvVersion) {
    // The super call must come first. The view fields are assigned after it in parameter order, so
    // callers must pass views in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvDataFrom = tvDataFrom;
    this.tvServer = tvServer;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Falls back to whatever default component DataBindingUtil holds, which can be null.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any parent. The caller adds the view itself.
    return (FragmentAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_about, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAboutBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A null root cannot be attached
    // to.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  public static FragmentAboutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_about, or the cast to this type does not
    // hold.
    return (FragmentAboutBinding)bind(bindingComponent, view, com.tornebex.weather.live.R.layout.fragment_about);
  }
}
