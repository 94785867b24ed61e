/*
 * Binds item_city_search, a layout whose root is a single text view, to ItemCitySearchBinding.
 * With a null id table, mapBindings returns a one-slot array that holds just the root, which
 * becomes the parent's citySearchTvCity field. The constructor then clears that view's tag, stores
 * this binding on the root and requests a first rebind. The dirty-flag word follows the same cycle
 * as in the other item bindings: invalidateAll sets it to 0x1, executeBindings resets it to 0 and
 * hasPendingBindings tests it.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding implementation for {@code item_city_search.xml}.
 */
public class ItemCitySearchBindingImpl extends ItemCitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public ItemCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is the AppCompatTextView, so slot 0 becomes citySearchTvCity and no separate root
    // field exists.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    // The tag is cleared on citySearchTvCity because it is the root view.
    this.citySearchTvCity.setTag(null);
    // Runs after the tag is cleared, so the root's tag ends up holding this binding.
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
