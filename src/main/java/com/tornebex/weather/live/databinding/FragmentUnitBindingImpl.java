/*
 * Connects the fragment_unit layout to the view fields of FragmentUnitBinding. A static table
 * gives each id-bearing view a slot. mapBindings fills a nine-slot array in one walk of the view
 * tree, and the private constructor casts those slots into the superclass fields, keeping slot 0,
 * the root LinearLayoutCompat, for itself. With no variables or observed fields, the only state is
 * mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding for fragment_unit. It maps 8 id-bearing views and declares no variables or expressions.
 */
public class FragmentUnitBindingImpl extends FragmentUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because mapBindings stores the root in slot 0, which is why the array size
    // passed to it is 9, one above the highest slot here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.unit_titleBar, 1);
    sViewsWithIds.put(R.id.unit_temC, 2);
    sViewsWithIds.put(R.id.unit_temF, 3);
    sViewsWithIds.put(R.id.unit_windBeaufort, 4);
    sViewsWithIds.put(R.id.unit_windKm, 5);
    sViewsWithIds.put(R.id.unit_windM, 6);
    sViewsWithIds.put(R.id.unit_windMile, 7);
    sViewsWithIds.put(R.id.unit_windKt, 8);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: unit_temC in slot 2 goes
    // first, while unit_titleBar in slot 1 goes third.
    super(bindingComponent, root, 0
        , (com.tornebex.common.ui.views.StripCardView) bindings[2]
        , (com.tornebex.common.ui.views.StripCardView) bindings[3]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
        , (com.tornebex.common.ui.views.StripCardView) bindings[4]
        , (com.tornebex.common.ui.views.StripCardView) bindings[5]
        , (com.tornebex.common.ui.views.StripCardView) bindings[8]
        , (com.tornebex.common.ui.views.StripCardView) bindings[6]
        , (com.tornebex.common.ui.views.StripCardView) bindings[7]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
