/*
 * Holds the six views of the item_aqi_days_weather layout as public final fields, two text views
 * and four plain views, and provides static factories to inflate that layout or bind an existing
 * view of it. The overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated ones, which call the data binding runtime and cast its result to
 * this type.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornebex.weather.live.R;

public abstract class ItemAqiDaysWeatherBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aqiDayWeatherAqiPm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aqiDayWeatherAqiTime;

    @NonNull
    public final android.view.View aqiDayWeatherLineDown;

    @NonNull
    public final android.view.View aqiDayWeatherLineUp;

    @NonNull
    public final android.view.View aqiDayWeatherView;

    @NonNull
    public final android.view.View aqiDayWeatherWindView;

    /**
     * Assigns each view to its field once; the fields are final, so a binding always refers to the
     * views it was built with.
     */
    public ItemAqiDaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView aqiDayWeatherAqiPm
        , androidx.appcompat.widget.AppCompatTextView aqiDayWeatherAqiTime
        , android.view.View aqiDayWeatherLineDown
        , android.view.View aqiDayWeatherLineUp
        , android.view.View aqiDayWeatherView
        , android.view.View aqiDayWeatherWindView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aqiDayWeatherAqiPm = aqiDayWeatherAqiPm;
        this.aqiDayWeatherAqiTime = aqiDayWeatherAqiTime;
        this.aqiDayWeatherLineDown = aqiDayWeatherLineDown;
        this.aqiDayWeatherLineUp = aqiDayWeatherLineUp;
        this.aqiDayWeatherView = aqiDayWeatherView;
        this.aqiDayWeatherWindView = aqiDayWeatherWindView;
    }

    @NonNull
    public static ItemAqiDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAqiDaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated item is returned unattached.
        return (ItemAqiDaysWeatherBinding) inflateInternal(inflater, R.layout.item_aqi_days_weather, null, false, component);
    }

    @NonNull
    public static ItemAqiDaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAqiDaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the item's root its layout params; with attachToRoot true the item
        // is also added to root.
        return (ItemAqiDaysWeatherBinding) inflateInternal(inflater, R.layout.item_aqi_days_weather, root, attachToRoot, component);
    }

    public static ItemAqiDaysWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAqiDaysWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view rather than inflating, casting on the assumption that the view
        // was inflated from item_aqi_days_weather.
        return (ItemAqiDaysWeatherBinding)bind(component, view, R.layout.item_aqi_days_weather);
    }
}
