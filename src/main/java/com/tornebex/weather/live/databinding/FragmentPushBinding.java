/*
 * Holds the ten views of the fragment_push layout: three check boxes, four text views, a
 * LinearLayoutCompat, a StripCardView and a title bar. Every factory follows one pattern.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to a
 * deprecated overload, which inflates or binds R.layout.fragment_push through ViewDataBinding and
 * casts the result. The fields are final and set only by the constructor, which a concrete
 * subclass calls after locating the views.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public abstract class FragmentPushBinding extends ViewDataBinding {

    /**
     * pushCk, pushCkAm and pushCkPm share a type, as do the four text views. Which view each field
     * holds depends only on the slot the subclass passes for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox pushCk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox pushCkAm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox pushCkPm;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat pushLl;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView pushScvChooseCity;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout pushTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pushTvAmTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pushTvDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pushTvNight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pushTvPmTime;

    /**
     * Parameters run alphabetically by field name. Three are AppCompatCheckBox and four are
     * AppCompatTextView, so a swap within either group still compiles but binds the wrong view.
     */
    public FragmentPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox pushCk
        , androidx.appcompat.widget.AppCompatCheckBox pushCkAm
        , androidx.appcompat.widget.AppCompatCheckBox pushCkPm
        , androidx.appcompat.widget.LinearLayoutCompat pushLl
        , com.tornebex.common.ui.views.StripCardView pushScvChooseCity
        , com.tornebex.common.ui.views.TitleBarLayout pushTitleBar
        , androidx.appcompat.widget.AppCompatTextView pushTvAmTime
        , androidx.appcompat.widget.AppCompatTextView pushTvDay
        , androidx.appcompat.widget.AppCompatTextView pushTvNight
        , androidx.appcompat.widget.AppCompatTextView pushTvPmTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushCk = pushCk;
        this.pushCkAm = pushCkAm;
        this.pushCkPm = pushCkPm;
        this.pushLl = pushLl;
        this.pushScvChooseCity = pushScvChooseCity;
        this.pushTitleBar = pushTitleBar;
        this.pushTvAmTime = pushTvAmTime;
        this.pushTvDay = pushTvDay;
        this.pushTvNight = pushTvNight;
        this.pushTvPmTime = pushTvPmTime;
    }

    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the root comes back detached, and the caller
        // places it.
        return (FragmentPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, null, false
            , bindingComponent);
    }
    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent
            , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToParent, @Nullable Object bindingComponent) {
        // If root is non-null, the inflated root gets layout params from it; attachToParent true
        // also adds the tree to root.
        return (FragmentPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, root, attachToParent
            , bindingComponent);
    }

    public static FragmentPushBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPushBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // The layout id fragment_push lets ViewDataBinding.bind pick the matching binding. The
        // cast assumes that match.
        return (FragmentPushBinding)bind(bindingComponent, view, R.layout.fragment_push);
    }

}
