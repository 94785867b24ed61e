/*
 * Holds the eight views of the fragment_setting layout: a title bar, six StripCardView rows and a
 * banner ad layout. Callers get it from inflate, which builds the tree from
 * R.layout.fragment_setting through ViewDataBinding.inflateInternal, or from bind, which wraps a
 * tree already present. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which does the work and casts
 * the result.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.tornebex.topon.views.BannerAdLayout settingBannerAd;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView settingScvAbout;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView settingScvAppraise;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView settingScvLocation;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView settingScvPush;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView settingScvUnit;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView settingScvUpdate;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout settingTitleBar;

    /**
     * Parameters are alphabetical by field, and six in a row are StripCardView. A caller that
     * shifts them still compiles, yet puts, for example, the unit row's view in settingScvUpdate.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tornebex.topon.views.BannerAdLayout settingBannerAd
        , com.tornebex.common.ui.views.StripCardView settingScvAbout
        , com.tornebex.common.ui.views.StripCardView settingScvAppraise
        , com.tornebex.common.ui.views.StripCardView settingScvLocation
        , com.tornebex.common.ui.views.StripCardView settingScvPush
        , com.tornebex.common.ui.views.StripCardView settingScvUnit
        , com.tornebex.common.ui.views.StripCardView settingScvUpdate
        , com.tornebex.common.ui.views.TitleBarLayout settingTitleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingBannerAd = settingBannerAd;
        this.settingScvAbout = settingScvAbout;
        this.settingScvAppraise = settingScvAppraise;
        this.settingScvLocation = settingScvLocation;
        this.settingScvPush = settingScvPush;
        this.settingScvUnit = settingScvUnit;
        this.settingScvUpdate = settingScvUpdate;
        this.settingTitleBar = settingTitleBar;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params,
        // and the caller attaches the returned root.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false
            , bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent
            , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToParent, @Nullable Object bindingComponent) {
        // Pass a parent to get layout params for the root. attachToParent true also adds the tree
        // to that parent.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToParent
            , bindingComponent);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        // Binds an inflated tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // ViewDataBinding.bind receives the fragment_setting layout id to pick the binding, and
        // the result is cast to this type.
        return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
    }

}
