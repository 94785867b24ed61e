/*
 * Exposes the icon and title views of the item_calendar_cats layout as public final fields, and
 * offers static factories that inflate that layout or bind a view already inflated from it.
 * Factories without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which call the data binding runtime and cast the result.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornebex.weather.live.R;

public abstract class ItemCalendarCatsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView calendarCatsIvIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView calendarCatsTvTitle;

    /**
     * Only stores the two views. ItemCalendarCatsBindingImpl reads them from its slot array, icon
     * from slot 1 and title from slot 2.
     */
    public ItemCalendarCatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView calendarCatsIvIcon
        , androidx.appcompat.widget.AppCompatTextView calendarCatsTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarCatsIvIcon = calendarCatsIvIcon;
        this.calendarCatsTvTitle = calendarCatsTvTitle;
    }

    @NonNull
    public static ItemCalendarCatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCalendarCatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (ItemCalendarCatsBinding) inflateInternal(inflater, R.layout.item_calendar_cats, null, false, component);
    }

    @NonNull
    public static ItemCalendarCatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCalendarCatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCalendarCatsBinding) inflateInternal(inflater, R.layout.item_calendar_cats, root, attachToRoot, component);
    }

    public static ItemCalendarCatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCalendarCatsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view instead of inflating; the cast relies on the view coming from
        // item_calendar_cats.
        return (ItemCalendarCatsBinding)bind(component, view, R.layout.item_calendar_cats);
    }
}
