package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Typed holder for the views of fragment_my. Every field is set once in the constructor and is
 * non-null after binding.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final com.tornebex.topon.views.BannerAdLayout adBanner;
    @NonNull
    public final com.tornebex.topon.views.NativeAdLayout adNative;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTools;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTool;
    @NonNull
    public final View viewTools;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The views
     * arrive already cast, in this parameter order. Two arguments are plain View (line and
     * viewTools), so swapping them would still compile but bind the wrong views.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tornebex.topon.views.BannerAdLayout adBanner
        , com.tornebex.topon.views.NativeAdLayout adNative
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , View line
        , androidx.recyclerview.widget.RecyclerView recyclerTools
        , com.tornebex.common.ui.views.TitleBarLayout titleBar
        , androidx.appcompat.widget.AppCompatTextView tvTool
        , View viewTools
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.adNative = adNative;
        this.ivMore = ivMore;
        this.line = line;
        this.recyclerTools = recyclerTools;
        this.titleBar = titleBar;
        this.tvTool = tvTool;
        this.viewTools = viewTools;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_ attributes are not applied. Use the
        // three-argument form when a parent exists.
        return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false
            , bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent
            , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToParent
            , bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated fragment_my.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }

}
