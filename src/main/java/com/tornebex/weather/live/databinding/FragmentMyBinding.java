/*
 * Holds the view fields of the fragment_my layout and the static ways to get them. The inflate
 * overloads build R.layout.fragment_my through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that already exists. Each form without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The class is abstract, so every
 * result is a subclass instance whose constructor found the views and handed them here, where each
 * one lands in a final field.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * The public fields are final and set once in the constructor, so callers can keep them for
     * the binding's whole life.
     */
    @NonNull
    public final com.tornebex.topon.views.BannerAdLayout myAdBanner;
    @NonNull
    public final com.tornebex.topon.views.NativeAdLayout myAdNative;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myIvMore;
    @NonNull
    public final View myLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myRecyclerTools;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout myTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myTvTool;
    @NonNull
    public final View myViewTools;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The views
     * arrive already cast, in this parameter order. Two arguments are plain View (myLine and
     * myViewTools), so swapping them would still compile but bind the wrong views.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tornebex.topon.views.BannerAdLayout myAdBanner
        , com.tornebex.topon.views.NativeAdLayout myAdNative
        , androidx.appcompat.widget.AppCompatImageView myIvMore
        , View myLine
        , androidx.recyclerview.widget.RecyclerView myRecyclerTools
        , com.tornebex.common.ui.views.TitleBarLayout myTitle
        , androidx.appcompat.widget.AppCompatTextView myTvTool
        , View myViewTools
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myAdBanner = myAdBanner;
        this.myAdNative = myAdNative;
        this.myIvMore = myIvMore;
        this.myLine = myLine;
        this.myRecyclerTools = myRecyclerTools;
        this.myTitle = myTitle;
        this.myTvTool = myTvTool;
        this.myViewTools = myViewTools;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // A null parent gives the inflater no container to make layout params from, so layout_
        // attributes on the root element are not applied until the caller adds the root somewhere.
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
        // If root is given it supplies layout params, and attachToParent decides whether the
        // inflated tree is also added to it.
        return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToParent
            , bindingComponent);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // Passes the fragment_my layout id with the view to ViewDataBinding.bind, which chooses
        // the binding for that layout. The cast relies on that choice being this type.
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }

}
