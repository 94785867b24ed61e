/*
 * Connects the item_city_manager layout's views to the ItemCityManagerBinding fields and runs the
 * data-binding rebind cycle for them. The public constructor asks mapBindings to scan the root
 * into a 12-slot array, using sViewsWithIds to place each view that has an id in its slot. The
 * private constructor then casts those slots into the parent's fields. One dirty-flag word,
 * guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. No variables or observed fields exist, so a rebind writes nothing to the
 * views.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding implementation for {@code item_city_manager.xml}.
 */
public class ItemCityManagerBindingImpl extends ItemCityManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot from 1 to 11, and slot 0 is left for the root, which is why 12 slots
    // are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cityManager_ivBg, 1);
    sViewsWithIds.put(R.id.cityManager_locationBg, 2);
    sViewsWithIds.put(R.id.cityManager_ivDelete, 3);
    sViewsWithIds.put(R.id.cityManager_tvSubTitle, 4);
    sViewsWithIds.put(R.id.cityManager_ivLocation, 5);
    sViewsWithIds.put(R.id.cityManager_tvTitle, 6);
    sViewsWithIds.put(R.id.cityManager_tvTem, 7);
    sViewsWithIds.put(R.id.cityManager_ivIcon, 8);
    sViewsWithIds.put(R.id.cityManager_viewRight, 9);
    sViewsWithIds.put(R.id.cityManager_tvDelete, 10);
    sViewsWithIds.put(R.id.cityManager_viewLineBot, 11);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemCityManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemCityManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, cityManagerIvIcon is slot 8
    // but the third view argument. The field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (View) bindings[2]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[11]
        , (View) bindings[9]
        );
    // Slot 0 holds the ConstraintLayout root, and its tag is cleared once mapping is done.
    // setRootTag then attaches this binding to root so the binding can be found from the view
    // later.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs for the first time
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever bits are set, including the initial all-ones value, with just bit 0.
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
    // This binding has no variable fields, so any id is accepted and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, and after it hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
