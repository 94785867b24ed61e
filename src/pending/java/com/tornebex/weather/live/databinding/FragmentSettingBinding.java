package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Typed holder for fragment_setting: a banner ad, six strip cards and a title bar, all non-null
 * after binding.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.tornebex.topon.views.BannerAdLayout bannerAd;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvAbout;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvAppraise;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvLocation;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvPush;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvUnit;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvUpdate;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout titleBar;

    /**
     * All six StripCardView parameters share a type, so swapping any two still compiles but binds
     * the wrong cards. The order must match the subclass call, which passes 0 for
     * _localFieldCount.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tornebex.topon.views.BannerAdLayout bannerAd
        , com.tornebex.common.ui.views.StripCardView scvAbout
        , com.tornebex.common.ui.views.StripCardView scvAppraise
        , com.tornebex.common.ui.views.StripCardView scvLocation
        , com.tornebex.common.ui.views.StripCardView scvPush
        , com.tornebex.common.ui.views.StripCardView scvUnit
        , com.tornebex.common.ui.views.StripCardView scvUpdate
        , com.tornebex.common.ui.views.TitleBarLayout titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.scvAbout = scvAbout;
        this.scvAppraise = scvAppraise;
        this.scvLocation = scvLocation;
        this.scvPush = scvPush;
        this.scvUnit = scvUnit;
        this.scvUpdate = scvUpdate;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // No parent is given, so the root returns unattached and its layout_ attributes are
        // ignored.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false
            , bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToParent) {
        // Passing a parent applies its layout params. attachToParent controls whether the root is
        // added.
        return inflate(inflater, root, attachToParent
            , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToParent
            , bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated fragment_setting.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
    }

}
