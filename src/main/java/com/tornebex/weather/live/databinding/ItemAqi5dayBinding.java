/*
 * Declares the views of the item_aqi_5day layout as public final fields and offers static
 * factories that either inflate that layout or bind an already inflated view. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload, which calls the data binding runtime and casts the result to this type.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornebex.weather.live.R;

public abstract class ItemAqi5dayBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aqi5dayCl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aqi5dayDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aqi5dayDay;

    @NonNull
    public final android.view.View aqi5dayView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aqiTvAirLevel;

    /**
     * Only stores the views it is given. ItemAqi5dayBindingImpl supplies them from its slot array,
     * so the argument order here decides which slot fills which field.
     */
    public ItemAqi5dayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout aqi5dayCl
        , androidx.appcompat.widget.AppCompatTextView aqi5dayDate
        , androidx.appcompat.widget.AppCompatTextView aqi5dayDay
        , android.view.View aqi5dayView
        , androidx.appcompat.widget.AppCompatTextView aqiTvAirLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aqi5dayCl = aqi5dayCl;
        this.aqi5dayDate = aqi5dayDate;
        this.aqi5dayDay = aqi5dayDay;
        this.aqi5dayView = aqi5dayView;
        this.aqiTvAirLevel = aqiTvAirLevel;
    }

    @NonNull
    public static ItemAqi5dayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAqi5dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a parent.
        return (ItemAqi5dayBinding) inflateInternal(inflater, R.layout.item_aqi_5day, null, false, component);
    }

    @NonNull
    public static ItemAqi5dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAqi5dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the item's root even when attachToRoot is
        // false; when attachToRoot is true, the inflated tree is also added to root.
        return (ItemAqi5dayBinding) inflateInternal(inflater, R.layout.item_aqi_5day, root, attachToRoot, component);
    }

    public static ItemAqi5dayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAqi5dayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_aqi_5day instead of inflating a new one; the
        // cast assumes the view came from that layout.
        return (ItemAqi5dayBinding)bind(component, view, R.layout.item_aqi_5day);
    }
}
