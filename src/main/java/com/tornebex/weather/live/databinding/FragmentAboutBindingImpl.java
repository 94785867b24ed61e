/*
 * Fills the fields of FragmentAboutBinding from a view tree whose root is a ConstraintLayout.
 * mapBindings walks the tree and puts the root in slot 0 and each id listed in sViewsWithIds in
 * its slot. The private constructor casts those slots into the superclass fields. mDirtyFlags is
 * set by invalidateAll and cleared by executeBindings, which does nothing else because no
 * variables or expressions are bound.
 */
package com.tornebex.weather.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.weather.live.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number decides where a view lands in the bindings array. For example,
        // about_ivColor is slot 7, which the constructor passes first as aboutIvColor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_titleBar, 1);
        sViewsWithIds.put(R.id.about_ivIcon, 2);
        sViewsWithIds.put(R.id.about_tvAppName, 3);
        sViewsWithIds.put(R.id.about_tvVersion, 4);
        sViewsWithIds.put(R.id.about_tvServer, 5);
        sViewsWithIds.put(R.id.about_tvDataFrom, 6);
        sViewsWithIds.put(R.id.about_ivColor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slot 0 for the root plus the seven id slots, 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the FragmentAboutBinding constructor (aboutIvColor first), not the slot
        // numbers. Swapping two entries would fail the casts or bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root's plain tag leaves only the binding that setRootTag attaches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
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
        // Every variable id returns true, and the passed value is ignored.
        boolean variableSet = true;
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
        // Always false, consistent with the 0 observable fields given to super.
        return false;
    }
}
