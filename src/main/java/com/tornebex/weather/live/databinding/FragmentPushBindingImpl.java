/*
 * Builds a FragmentPushBinding from the fragment_push tree. The static table assigns each of ten
 * view ids a slot, mapBindings collects the views into an 11-slot array, and the private
 * constructor casts each slot into the superclass. The LinearLayoutCompat root at slot 0 is kept
 * in a private field. The only binding state is a dirty-flag long, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentPushBindingImpl extends FragmentPushBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots go from 1 to 10 in the order listed. Slot 3, push_ll, is a LinearLayoutCompat,
        // while slots 2, 6 and 9 are check boxes. A wrong constructor index throws
        // ClassCastException when the types differ, but binds the wrong view silently when they
        // match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_titleBar, 1);
        sViewsWithIds.put(R.id.push_ck, 2);
        sViewsWithIds.put(R.id.push_ll, 3);
        sViewsWithIds.put(R.id.push_tvDay, 4);
        sViewsWithIds.put(R.id.push_tvAmTime, 5);
        sViewsWithIds.put(R.id.push_ckAm, 6);
        sViewsWithIds.put(R.id.push_tvNight, 7);
        sViewsWithIds.put(R.id.push_tvPmTime, 8);
        sViewsWithIds.put(R.id.push_ckPm, 9);
        sViewsWithIds.put(R.id.push_scvChooseCity, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order. For example, pushTvAmTime takes slot 5 ahead of pushTvDay at
        // slot 4. Each index must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.tornebex.common.ui.views.StripCardView) bindings[10]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 in place of the initializer's all-ones value, and schedules a
        // pass.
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
            // No variables are held, so nothing is stored and the call still returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
