/*
 * Fills the parent's two fields from dialog_lucky_draw_guide's inflated tree and tracks pending
 * rebinds with one bit. It keeps no separate root field, because slot 0, the root, goes straight
 * to luckyDrawGuideCl. invalidateAll sets the bit and schedules a rebind, and executeBindings just
 * clears it.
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
 * Binding for dialog_lucky_draw_guide. It maps 2 id-bearing views and declares no variables or expressions.
 */
public class DialogLuckyDrawGuideBindingImpl extends DialogLuckyDrawGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the child view is listed; the root is found as slot 0 without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.luckyDrawGuide_viewLd, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogLuckyDrawGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus one child.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogLuckyDrawGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.tornebex.weather.live.ui.view.LuckyDrawView) bindings[1]
        );
    // The root's marker tag is cleared through this field because the field is the root view.
    this.luckyDrawGuideCl.setTag(null);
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
