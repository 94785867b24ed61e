/*
 * Binds view_life_calendar with nine child views in slots 1 to 9 and the ConstraintLayout root in
 * slot 0. Unlike the other layouts here, the root carries an id, so it is passed to the parent as
 * a public field instead of being kept privately. No variables are declared; the dirty flag is set
 * on construction and cleared by executeBindings.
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
 * Binding for view_life_calendar. It maps 10 id-bearing views and declares no variables or expressions.
 */
public class ViewLifeCalendarBindingImpl extends ViewLifeCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root needs no entry because it fills slot 0; the nine ids take slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lifeCalendar_ivCalendar, 1);
    sViewsWithIds.put(R.id.lifeCalendar_tvLunarTime, 2);
    sViewsWithIds.put(R.id.lifeCalendar_tvLunarMonth, 3);
    sViewsWithIds.put(R.id.lifeCalendar_tvSolarTerm, 4);
    sViewsWithIds.put(R.id.lifeCalendar_tvDate, 5);
    sViewsWithIds.put(R.id.lifeCalendar_ivYi, 6);
    sViewsWithIds.put(R.id.lifeCalendar_tvYi, 7);
    sViewsWithIds.put(R.id.lifeCalendar_ivJi, 8);
    sViewsWithIds.put(R.id.lifeCalendar_tvJi, 9);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewLifeCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewLifeCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes lifeCalendarCl; for example, tvYi, stored at slot 7, is passed
    // last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // The root's tag is cleared through the public field, then setRootTag records this binding on
    // it.
    this.lifeCalendarCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 replaces the initial all-ones value and marks the one pending rebind.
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
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the pass does.
      mDirtyFlags = 0;
    }
  }
}
