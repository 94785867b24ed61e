/*
 * Holds one public final field for each id-bearing view of fragment_about and offers static ways
 * to obtain an instance. The inflate methods pass fragment_about to
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from that
 * layout. The variants without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it. The constructor only stores the views it receives, so the
 * caller decides which view lands in which field.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView aboutIvColor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView aboutIvIcon;

  @NonNull
  public final com.tornebex.common.ui.views.TitleBarLayout aboutTitleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aboutTvAppName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aboutTvDataFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aboutTvServer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aboutTvVersion;

  /**
   * Parameters follow the alphabetical order of the fields. The two image views share a type, and
   * so do the four text views, so passing two of them swapped still compiles but fills the wrong
   * fields.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView aboutIvColor,
      androidx.appcompat.widget.AppCompatImageView aboutIvIcon,
      com.tornebex.common.ui.views.TitleBarLayout aboutTitleBar,
      androidx.appcompat.widget.AppCompatTextView aboutTvAppName,
      androidx.appcompat.widget.AppCompatTextView aboutTvDataFrom,
      androidx.appcompat.widget.AppCompatTextView aboutTvServer,
      androidx.appcompat.widget.AppCompatTextView aboutTvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIvColor = aboutIvColor;
    this.aboutIvIcon = aboutIvIcon;
    this.aboutTitleBar = aboutTitleBar;
    this.aboutTvAppName = aboutTvAppName;
    this.aboutTvDataFrom = aboutTvDataFrom;
    this.aboutTvServer = aboutTvServer;
    this.aboutTvVersion = aboutTvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload below, fixing the component to the default one.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false inflates the view detached, so the caller must add it to a
    // hierarchy. The cast relies on this layout producing this binding type.
    return (FragmentAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_about, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAboutBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters for the new view, which becomes its child only
    // when attachToRoot is true.
    return (FragmentAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tornebex.weather.live.R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  public static FragmentAboutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This bind is ViewDataBinding's static three-argument method, and the cast assumes the view
    // was inflated from fragment_about.
    return (FragmentAboutBinding)bind(bindingComponent, view, com.tornebex.weather.live.R.layout.fragment_about);
  }
}
