/*
 * Builds FragmentAqiBinding for a view tree whose root is itself a public field, aqiRoot, so this
 * class keeps no separate root field. mapBindings fills a 12-slot array, and the private
 * constructor casts and passes the slots to the superclass, then tags the root and requests a
 * first rebind. The dirty flag links invalidateAll, hasPendingBindings and executeBindings.
 * Executing only clears it, because nothing is bound to data.
 */
package com.tornebex.weather.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.weather.live.R;

public class FragmentAqiBindingImpl extends FragmentAqiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id, and its value is that view's index, from 1 to 11, in the array
        // returned by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1. Slot 0 is the root, which is exposed as aqiRoot rather than a
        // private field.
        sViewsWithIds.put(R.id.aqi_ivTopBg, 1);
        sViewsWithIds.put(R.id.aqi_titleBar, 2);
        sViewsWithIds.put(R.id.aqi_nsv, 3);
        sViewsWithIds.put(R.id.aqi_cl, 4);
        sViewsWithIds.put(R.id.aqi_viewCircle, 5);
        sViewsWithIds.put(R.id.aqi_llDialog, 6);
        sViewsWithIds.put(R.id.aqi_viewChatAqi, 7);
        sViewsWithIds.put(R.id.aqi_flAd, 8);
        sViewsWithIds.put(R.id.aqi_view5day, 9);
        sViewsWithIds.put(R.id.aqi_tv5dayTitle, 10);
        sViewsWithIds.put(R.id.aqi_recycler, 11);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentAqiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is slot 0 for the root plus the eleven id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAqiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the FragmentAqiBinding parameters, not the slots. For example,
        // aqiCl is slot 4 and aqiRoot is slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tornebex.topon.views.NativeAdLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.tornebex.weather.live.ui.view.AQIWeatherView) bindings[7]
            , (com.tornebex.weather.live.ui.view.AirQualityProgressView) bindings[5]
            );
        // The root is reached through the inherited aqiRoot field, so it must be passed to
        // super before this line runs.
        this.aqiRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty bit and calls requestRebind, so pending bindings start out true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value was there, including the initial -1, with the single bit
                // 0x1.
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
        // Any variable id is accepted and reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false, and no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed to super registers no observable fields.
        return false;
    }
}
