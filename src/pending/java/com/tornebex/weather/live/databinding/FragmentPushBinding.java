package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Typed holder for fragment_push: three check boxes, four text views, a container, a city card and
 * a title bar.
 */
public abstract class FragmentPushBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox ck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox ckAm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox ckPm;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ll;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView scvChooseCity;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPmTime;

    /**
     * Arguments must arrive in this order. The three check boxes share a type, and so do the four
     * text views, so swapping any two of them still compiles but binds the wrong views.
     * _localFieldCount is 0 from the subclass.
     */
    public FragmentPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox ck
        , androidx.appcompat.widget.AppCompatCheckBox ckAm
        , androidx.appcompat.widget.AppCompatCheckBox ckPm
        , androidx.appcompat.widget.LinearLayoutCompat ll
        , com.tornebex.common.ui.views.StripCardView scvChooseCity
        , com.tornebex.common.ui.views.TitleBarLayout titleBar
        , androidx.appcompat.widget.AppCompatTextView tvAmTime
        , androidx.appcompat.widget.AppCompatTextView tvDay
        , androidx.appcompat.widget.AppCompatTextView tvNight
        , androidx.appcompat.widget.AppCompatTextView tvPmTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ck = ck;
        this.ckAm = ckAm;
        this.ckPm = ckPm;
        this.ll = ll;
        this.scvChooseCity = scvChooseCity;
        this.titleBar = titleBar;
        this.tvAmTime = tvAmTime;
        this.tvDay = tvDay;
        this.tvNight = tvNight;
        this.tvPmTime = tvPmTime;
    }

    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_ attributes are not applied.
        return (FragmentPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, null, false
            , bindingComponent);
    }
    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToParent) {
        // Passing a parent lets its layout params apply. attachToParent decides whether the root
        // is also added to it.
        return inflate(inflater, root, attachToParent
            , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, root, attachToParent
            , bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated fragment_push.
     */
    public static FragmentPushBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPushBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        return (FragmentPushBinding)bind(bindingComponent, view, R.layout.fragment_push);
    }

}
