/*
 * Binds item_lucky_draw by finding its seven id-bearing views once and never recomputing anything.
 * mapBindings fills an eight-slot array using sViewsWithIds, and the private constructor casts
 * each slot to the type the superclass field expects. invalidateAll then schedules one rebind.
 * Because the layout has no variables, setVariable stores nothing, onFieldChange reports no change
 * and executeBindings only resets mDirtyFlags.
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
 * Binding for item_lucky_draw. It maps 7 id-bearing views and declares no variables or expressions.
 */
public class ItemLuckyDrawBindingImpl extends ItemLuckyDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of these puts; slot 0 is reserved for the root FrameLayout.
    sViewsWithIds.put(R.id.luckyDraw_ivPic, 1);
    sViewsWithIds.put(R.id.luckyDraw_tvTitle, 2);
    sViewsWithIds.put(R.id.luckyDraw_tvPrice, 3);
    sViewsWithIds.put(R.id.luckyDraw_tvParticipationTimes, 4);
    sViewsWithIds.put(R.id.luckyDraw_tvStatus, 5);
    sViewsWithIds.put(R.id.luckyDraw_tvSubmit, 6);
    sViewsWithIds.put(R.id.luckyDraw_viewMark, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemLuckyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemLuckyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the alphabetical parameter list. For example, luckyDraw_tvPrice
    // sits in slot 3 and is the third view argument, while luckyDraw_tvTitle in slot 2 is passed
    // sixth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the flag is set and outside the synchronized block, so the scheduled pass finds
    // pending work.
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
