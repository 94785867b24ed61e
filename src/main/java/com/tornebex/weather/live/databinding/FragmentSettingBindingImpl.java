/*
 * Creates a FragmentSettingBinding from the fragment_setting tree. The static table gives the
 * eight view ids slots 1 to 8. mapBindings returns those views plus the NestedScrollView root at
 * slot 0, and the private constructor casts them into the superclass. No variables or observed
 * fields exist, so a binding pass only clears the single dirty-flag long.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the listed order, from the title bar at 1 to the banner at 8. They
        // must stay equal to the indices cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_titleBar, 1);
        sViewsWithIds.put(R.id.setting_scvUnit, 2);
        sViewsWithIds.put(R.id.setting_scvPush, 3);
        sViewsWithIds.put(R.id.setting_scvLocation, 4);
        sViewsWithIds.put(R.id.setting_scvAppraise, 5);
        sViewsWithIds.put(R.id.setting_scvUpdate, 6);
        sViewsWithIds.put(R.id.setting_scvAbout, 7);
        sViewsWithIds.put(R.id.setting_bannerAd, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers root slot 0 and slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is alphabetical by field, not by slot. For example, settingScvUnit uses slot 2 but
        // comes sixth, and settingScvUpdate uses slot 6.
        super(bindingComponent, root, 0
            , (com.tornebex.topon.views.BannerAdLayout) bindings[8]
            , (com.tornebex.common.ui.views.StripCardView) bindings[7]
            , (com.tornebex.common.ui.views.StripCardView) bindings[5]
            , (com.tornebex.common.ui.views.StripCardView) bindings[4]
            , (com.tornebex.common.ui.views.StripCardView) bindings[3]
            , (com.tornebex.common.ui.views.StripCardView) bindings[2]
            , (com.tornebex.common.ui.views.StripCardView) bindings[6]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the initializer has left all bits set. This call cuts the flag to 0x1 and
        // requests a pass.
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
            // Returns true from construction until executeBindings zeroes the flag, and again
            // after each invalidateAll.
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
        // No field is observed, so this always returns false.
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
