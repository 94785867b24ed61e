/*
 * Fills the parent's twelve view fields from fragment_calendar's inflated tree and keeps the root
 * NestedScrollView separately. The public constructor collects thirteen slots. The private
 * constructor casts slots 1 to 12 into the parent's constructor and calls invalidateAll to set the
 * single dirty bit and schedule a rebind. executeBindings only clears that bit, because the layout
 * defines no variables, and setVariable therefore accepts every id without storing anything.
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
 * Binding for fragment_calendar. It maps 12 id-bearing views and declares no variables or expressions.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_ivPre, 1);
    sViewsWithIds.put(R.id.calendar_tvTitleDate, 2);
    sViewsWithIds.put(R.id.calendar_ivNext, 3);
    sViewsWithIds.put(R.id.calendar_ivToday, 4);
    sViewsWithIds.put(R.id.calendarView, 5);
    sViewsWithIds.put(R.id.calendar_viewCalendarChild, 6);
    sViewsWithIds.put(R.id.calendar_tvLunar, 7);
    sViewsWithIds.put(R.id.calendar_tvPengZu, 8);
    sViewsWithIds.put(R.id.calendar_tvYi, 9);
    sViewsWithIds.put(R.id.calendar_tvJi, 10);
    sViewsWithIds.put(R.id.calendar_rvCats, 11);
    sViewsWithIds.put(R.id.calendar_bannerAd, 12);
  }

  /**
   * Slot 0, the root; the parent has no field for it, so it is held here.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: twelve mapped ids in slots 1 to 12 plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the banner ad from slot 12 comes first and the plain
    // View from slot 6 last. Each cast must therefore stay paired with its parent parameter.
    super(bindingComponent, root, 0
        , (com.tornebex.topon.views.BannerAdLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.tiamosu.calendarview.CalendarView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit; hasPendingBindings reports true until executeBindings sets the
      // flags back to 0.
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
