/*
 * Gives typed access to the title bar, close icon and content container of R.layout.activity_web.
 * Static inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and bind
 * overloads pass it to ViewDataBinding.bind; both cast the result to this class. The three fields
 * are set only in the protected constructor, which a concrete subclass calls with the views found
 * in the layout. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.weather.live.R;

/**
 * Binding for activity_web: one non-null field for each view of the layout that has an id.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat webContainer;

  @NonNull
  public final AppCompatImageView webIvClose;

  @NonNull
  public final TitleBarLayout webTitleBar;

  /**
   * Parameters come in name order (container, close icon, title bar), not in the slot order the
   * subclass reads them in. Callers must therefore match by type and position.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat webContainer, AppCompatImageView webIvClose, TitleBarLayout webTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.webIvClose = webIvClose;
    this.webTitleBar = webTitleBar;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
  }
}
