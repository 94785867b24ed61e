/*
 * Gives typed access to the 19 id-bearing views of the share layout. A static table assigns each
 * view id a slot in the array that mapBindings fills. The private constructor casts those slots
 * into the parent's fields, and the root, which has no id, stays in mboundView0. The dirty flag is
 * read and written under this object's lock: construction sets it and schedules a rebind, and
 * executeBindings only clears it, since nothing in the layout is bound to data.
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
 * Binding for layout_share. It maps 19 id-bearing views and declares no variables or expressions.
 */
public class LayoutShareBindingImpl extends LayoutShareBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 belongs to the root, so the ids take slots 1 to 19 and the bindings array needs 20
   * entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgShare_container, 1);
    sViewsWithIds.put(R.id.share_tvMonth, 2);
    sViewsWithIds.put(R.id.share_tvDay, 3);
    sViewsWithIds.put(R.id.share_tvWeek, 4);
    sViewsWithIds.put(R.id.share_tvLunar, 5);
    sViewsWithIds.put(R.id.share_tvCityName, 6);
    sViewsWithIds.put(R.id.share_llWarning, 7);
    sViewsWithIds.put(R.id.imgShare_alertBg, 8);
    sViewsWithIds.put(R.id.share_ivWarning, 9);
    sViewsWithIds.put(R.id.share_tvWarning, 10);
    sViewsWithIds.put(R.id.share_tvTem, 11);
    sViewsWithIds.put(R.id.share_tvConditions, 12);
    sViewsWithIds.put(R.id.share_tvHumidity, 13);
    sViewsWithIds.put(R.id.share_viewTip, 14);
    sViewsWithIds.put(R.id.share_tvDescribe, 15);
    sViewsWithIds.put(R.id.share_llAqi, 16);
    sViewsWithIds.put(R.id.imgShare_aqiBg, 17);
    sViewsWithIds.put(R.id.share_tvAqi, 18);
    sViewsWithIds.put(R.id.share_QRCode, 19);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1, the only flag
   * used.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private LayoutShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must match sViewsWithIds: R.id.share_QRCode was stored at 19, so
    // bindings[19] is cast to AppCompatImageView, and a wrong slot fails the cast. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root so the binding
    // can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled, not run, so hasPendingBindings stays true until executeBindings
    // clears the flag.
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
    // Returns true for every id without storing anything.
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
