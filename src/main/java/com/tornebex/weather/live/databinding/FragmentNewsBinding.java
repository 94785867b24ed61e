/*
 * Holds the two views of the fragment_news layout, a title bar and a FrameLayout container, and
 * offers inflate and bind factories for it. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_news and casts the result.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout newsFlContainer;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout newsTitleBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes
     * no fields.
     */
    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout newsFlContainer
        , com.tornebex.common.ui.views.TitleBarLayout newsTitleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsFlContainer = newsFlContainer;
        this.newsTitleBar = newsTitleBar;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the returned root stands alone, and the caller
        // adds it to a container.
        return (FragmentNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false
            , bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent
            , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToParent, @Nullable Object bindingComponent) {
        // The result is cast to FragmentNewsBinding because the layout id passed is fragment_news.
        return (FragmentNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root, attachToParent
            , bindingComponent);
    }

    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // Wraps a view tree that is already inflated, matching it with the fragment_news layout
        // id.
        return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
    }

}
