/*
 * Fills FragmentMyBinding with the views of the fragment_my tree, found by id through the slot
 * table and cast in the private constructor. The root NestedScrollView sits at slot 0 and is kept
 * only here. No variables are held, so the only binding state is one dirty-flag long:
 * invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the root at slot 0. my_title fills myTitle and my_Line fills myLine.
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.my_ivMore, 2);
        sViewsWithIds.put(R.id.my_viewTools, 3);
        sViewsWithIds.put(R.id.my_tvTool, 4);
        sViewsWithIds.put(R.id.my_recyclerTools, 5);
        sViewsWithIds.put(R.id.my_adBanner, 6);
        sViewsWithIds.put(R.id.my_Line, 7);
        sViewsWithIds.put(R.id.my_adNative, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. myAdBanner comes first and
        // reads slot 6; myViewTools comes last and reads slot 3.
        super(bindingComponent, root, 0
            , (com.tornebex.topon.views.BannerAdLayout) bindings[6]
            , (com.tornebex.topon.views.NativeAdLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root's plain tag is cleared. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value is replaced by the single bit 0x1, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // No variable is stored. Every id and value yields true.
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
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
