/*
 * Connects FragmentAqiChildBinding to a view tree whose root is a LinearLayoutCompat. It maps four
 * id views into slots and passes them to the superclass in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and execution only clears it, since no
 * variables or expressions are bound.
 */
package com.tornebex.weather.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.weather.live.R;

public class FragmentAqiChildBindingImpl extends FragmentAqiChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 1 to 4 are slot indexes in the bindings array, and slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aqiChild_tvTitle, 1);
        sViewsWithIds.put(R.id.aqiChild_arc, 2);
        sViewsWithIds.put(R.id.aqiChild_tvValue, 3);
        sViewsWithIds.put(R.id.aqiChild_tvTips, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentAqiChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus four id slots, so every index the constructor reads, up to
        // 4, is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAqiChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, aqiChildTvTips is
        // slot 4 but the second argument.
        super(bindingComponent, root, 0
            , (com.tornebex.weather.live.ui.view.AQIArcProgressView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the root's plain tag so that setRootTag's binding is what stays attached.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set and a rebind requested.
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
            // Returns true for every variable id and discards the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, matching the 0 observable fields passed to super.
        return false;
    }
}
