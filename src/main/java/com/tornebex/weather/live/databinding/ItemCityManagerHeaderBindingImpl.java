/*
 * Wires the item_city_manager_header layout's icon, title and subtitle into the header binding's
 * fields and drives the same dirty-flag rebind cycle as the other item bindings. mapBindings fills
 * a 4-slot array, with the ConstraintLayout root in slot 0 and the three views with ids in slots 1
 * to 3 as listed in sViewsWithIds. The private constructor hands those slots to the parent, clears
 * the root's tag, stores this binding on the root and queues a first rebind. No variables or
 * observed fields exist, so executeBindings only resets the flag.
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
 * Binding implementation for {@code item_city_manager_header.xml}.
 */
public class ItemCityManagerHeaderBindingImpl extends ItemCityManagerHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the bindings indexes read in the private constructor. Swapping
    // two of them puts views in the wrong fields or fails a cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cityManagerHeader_ivIcon, 1);
    sViewsWithIds.put(R.id.cityManagerHeader_tvTitle, 2);
    sViewsWithIds.put(R.id.cityManagerHeader_tvSubTitle, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemCityManagerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCityManagerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cityManagerHeaderTvSubTitle (slot 3) is passed before cityManagerHeaderTvTitle (slot 2) because the parent's parameter order
    // puts subtitle first.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Any nonzero bit counts as pending, including the all-ones value the field starts with.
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
