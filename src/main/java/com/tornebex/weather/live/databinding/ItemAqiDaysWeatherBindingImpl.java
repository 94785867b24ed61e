/*
 * Builds the item_aqi_days_weather binding from an inflated view: six ids get slots 1 to 6,
 * mapBindings fills a seven-slot array with the LinearLayoutCompat root at slot 0, and the private
 * constructor casts the slots into the parent's fields and keeps the root itself. No variables or
 * expressions are bound, so the dirty flag, guarded by the object's lock, is the only state. It is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class ItemAqiDaysWeatherBindingImpl extends ItemAqiDaysWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aqiDayWeather_lineUp, 1);
        sViewsWithIds.put(R.id.aqiDayWeather_view, 2);
        sViewsWithIds.put(R.id.aqiDayWeather_lineDown, 3);
        sViewsWithIds.put(R.id.aqiDayWeather_aqiPm, 4);
        sViewsWithIds.put(R.id.aqiDayWeather_aqiTime, 5);
        sViewsWithIds.put(R.id.aqiDayWeather_windView, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemAqiDaysWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAqiDaysWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in a different order from the slots: the first argument,
        // aqiDayWeatherAqiPm, is slot 4, and aqiDayWeatherLineUp is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding. invalidateAll runs
        // last so the first rebind sees every field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set by the constructor's invalidateAll, means a
            // rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
