/*
 * Finds the views of view_strip_card and fills the fields of ViewStripCardBinding. At
 * construction, mapBindings walks the inflated tree and puts each view listed in sViewsWithIds
 * into its slot of a 10-element array, with slot 0 holding the root FrameLayout. The private
 * constructor then passes the slots on in the base class's field order. The layout binds no data,
 * so the dirty flags only record whether a rebind is pending, and executeBindings changes no view.
 */
package com.tornebex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.R;

/**
 * Binding for view_strip_card. It maps 9 id-bearing views and declares no variables or expressions.
 */
public class ViewStripCardBindingImpl extends ViewStripCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slot indexes in the bindings array. Slots 1 to 9 are used,
   * and slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stripCard_viewTop, 1);
    sViewsWithIds.put(R.id.stripCard_ivLeft, 2);
    sViewsWithIds.put(R.id.stripCard_tvTitle, 3);
    sViewsWithIds.put(R.id.stripCard_viewDesc, 4);
    sViewsWithIds.put(R.id.stripCard_tvDesc, 5);
    sViewsWithIds.put(R.id.stripCard_ivDesc, 6);
    sViewsWithIds.put(R.id.stripCard_ivDot, 7);
    sViewsWithIds.put(R.id.stripCard_ivRight, 8);
    sViewsWithIds.put(R.id.stripCard_viewBot, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to the single bit 0x1,
   * and only zero means nothing is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewStripCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewStripCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not the slot order. For example,
    // stripCard_ivDesc is in slot 6, so bindings[6] becomes the first argument, stripCardIvDesc.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the inflater set on the root, once the views have been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, which schedules a first rebind.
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
    // No variables are declared, so the value is not stored, and true is returned for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions there is nothing to apply. Clearing the flags makes hasPendingBindings
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
