/*
 * Finds the views of view_title_bar_layout and fills the fields of ViewTitleBarLayoutBinding.
 * mapBindings fills an 8-slot array: slot 0 is the root LinearLayoutCompat, and slots 1 to 7 hold
 * the views listed in sViewsWithIds. The private constructor passes those slots to the base
 * constructor in its own parameter order. No data is bound, so the dirty flags only track whether
 * a rebind is pending.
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
 * Binding for view_title_bar_layout. It maps 7 id-bearing views and declares no variables or expressions.
 */
public class ViewTitleBarLayoutBindingImpl extends ViewTitleBarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 stays free for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar_viewStatusBar, 1);
    sViewsWithIds.put(R.id.titleBar_flBar, 2);
    sViewsWithIds.put(R.id.titleBar_ivLeft, 3);
    sViewsWithIds.put(R.id.titleBar_tvTitle, 4);
    sViewsWithIds.put(R.id.titleBar_ivRight, 5);
    sViewsWithIds.put(R.id.titleBar_tvRight, 6);
    sViewsWithIds.put(R.id.titleBar_viewLine, 7);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * All bits set at first; invalidateAll in the constructor turns it into 0x1, and only zero means
   * no rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewTitleBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewTitleBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is that of the base constructor's parameters. titleBar_flBar sits in slot 2 and
    // becomes the first argument, and titleBar_viewStatusBar, slot 1, becomes the last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag the inflater set on the root, now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty so a first rebind gets scheduled.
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
    // No variables exist; the value is dropped and the result is true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to run. Resetting the flags makes hasPendingBindings return false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
