/*
 * Links the minute-weather layout's views to the fields of FragmentMinuteWeatherBinding by slot
 * number. The static table gives each view id a slot, mapBindings fills an array in slot order
 * from the root view, and the private constructor casts each slot into the superclass constructor.
 * One long, mDirtyFlags, marks whether a pass is pending. This class holds no variables or
 * observed fields, so a pass only resets that flag.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentMinuteWeatherBindingImpl extends FragmentMinuteWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids here take 1 to 7. Each number must equal the bindings
        // index cast for the matching field below; for example, chartRain at 2 goes to the
        // DailyRainChart argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minuteWeather_llRain, 1);
        sViewsWithIds.put(R.id.minuteWeather_chartRain, 2);
        sViewsWithIds.put(R.id.minuteWeather_tvTime1, 3);
        sViewsWithIds.put(R.id.minuteWeather_tvTime2, 4);
        sViewsWithIds.put(R.id.minuteWeather_tvTime3, 5);
        sViewsWithIds.put(R.id.minuteWeather_tvRainTip, 6);
        sViewsWithIds.put(R.id.minuteWeather_flAd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMinuteWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids, so the array runs from index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMinuteWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tornebex.weather.live.ui.view.DailyRainChart) bindings[2]
            , (com.tornebex.topon.views.NativeAdLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // When super returns, the field initializer has already set mDirtyFlags to all ones. This
        // call narrows it to 0x1 and asks for a pass.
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
            // Nothing is written to views. Clearing the flag makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
