/*
 * Fills the parent's twenty-eight view fields from fragment_calendar_child's inflated tree and
 * keeps the root LinearLayoutCompat separately. sViewsWithIds assigns each id a slot from 1 to 28,
 * and mapBindings collects the views into a twenty-nine-slot array. The private constructor then
 * casts each slot into the parent's constructor. A single dirty bit, set by invalidateAll and
 * cleared by executeBindings, is the binding's only mutable state. No view is ever written to, as
 * the layout declares no variables.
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
 * Binding for fragment_calendar_child. It maps 28 id-bearing views and declares no variables or expressions.
 */
public class FragmentCalendarChildBindingImpl extends FragmentCalendarChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarChild_titleBar, 1);
    sViewsWithIds.put(R.id.calendarChild_ivYesterday, 2);
    sViewsWithIds.put(R.id.calendarChild_tvTitleDate, 3);
    sViewsWithIds.put(R.id.calendarChild_ivTomorrow, 4);
    sViewsWithIds.put(R.id.calendarChild_ivToday, 5);
    // R.id.calendarView is also in fragment_calendar's map, at slot 5 there. Each binding reads
    // only its own map, so the shared id is resolved per layout.
    sViewsWithIds.put(R.id.calendarView, 6);
    sViewsWithIds.put(R.id.calendarChild_tvLunar, 7);
    sViewsWithIds.put(R.id.calendarChild_tvY, 8);
    sViewsWithIds.put(R.id.calendarChild_tvJ, 9);
    // The slots from 10 to 27 use calendar_ ids, which is why those fields drop the Child in their
    // names.
    sViewsWithIds.put(R.id.calendar_tvPengZuBaiJi, 10);
    sViewsWithIds.put(R.id.calendar_tvNy, 11);
    sViewsWithIds.put(R.id.calendar_tvXx, 12);
    sViewsWithIds.put(R.id.calendar_tvJc, 13);
    sViewsWithIds.put(R.id.calendar_llBaZi, 14);
    sViewsWithIds.put(R.id.calendar_tvHd, 15);
    sViewsWithIds.put(R.id.calendar_tvDayJ, 16);
    sViewsWithIds.put(R.id.calendar_tvDayX, 17);
    sViewsWithIds.put(R.id.calendar_tvXi, 18);
    sViewsWithIds.put(R.id.calendar_tvFu, 19);
    sViewsWithIds.put(R.id.calendar_tvCai, 20);
    sViewsWithIds.put(R.id.calendar_llTimeGoodLuck, 21);
    sViewsWithIds.put(R.id.calendar_ivAnimal, 22);
    sViewsWithIds.put(R.id.calendar_tvSx, 23);
    sViewsWithIds.put(R.id.calendar_ivCAnimal, 24);
    sViewsWithIds.put(R.id.calendar_tvChongAnimal, 25);
    sViewsWithIds.put(R.id.calendar_tvChongSha, 26);
    sViewsWithIds.put(R.id.calendar_tvJrts, 27);
    // Slot 28, the last one, is passed first to the parent because its field name sorts first.
    sViewsWithIds.put(R.id.calendarChild_bannerAd, 28);
  }

  /**
   * Slot 0, the root; the parent has no field for it.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCalendarChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-nine slots: 28 mapped ids plus the root at slot 0. Adding an id to the layout means a
    // new map entry and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentCalendarChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters. Slot 28 (banner ad) comes first, then
    // slots 5, 4 and 2 for the today, tomorrow and yesterday images, and slot 6 (calendarView)
    // last. Two text views swapped here would compile and cast but bind the wrong fields.
    super(bindingComponent, root, 0
        , (com.tornebex.topon.views.BannerAdLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.tiamosu.calendarview.CalendarView) bindings[6]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind, so hasPendingBindings is true until that
    // rebind runs.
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
