/*
 * Wires the item_daily_weather layout's day and night icons, text fields and inner container into
 * ItemDailyWeatherBinding. mapBindings scans the root into a 13-slot array, with the FrameLayout
 * root in slot 0 and sViewsWithIds placing the twelve views with ids in slots 1 to 12. The private
 * constructor casts each slot to the parent's field type, keeps the root, clears its tag,
 * registers this binding on the root and requests a first rebind. As in the other item bindings,
 * one lock-guarded dirty-flag word tracks pending work, and executeBindings writes no view values.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding implementation for {@code item_daily_weather.xml}.
 */
public class ItemDailyWeatherBindingImpl extends ItemDailyWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // futureLlContainer uses the future_ id prefix, unlike the other views. Slot 1 is still cast to
    // LinearLayoutCompat.
    sViewsWithIds.put(R.id.future_llContainer, 1);
    sViewsWithIds.put(R.id.dailyWeather_tvWeek, 2);
    sViewsWithIds.put(R.id.dailyWeather_tvDate, 3);
    sViewsWithIds.put(R.id.dailyWeather_tvDayWeather, 4);
    sViewsWithIds.put(R.id.dailyWeather_ivDayWeather, 5);
    sViewsWithIds.put(R.id.dailyWeather_tvHighTem, 6);
    sViewsWithIds.put(R.id.dailyWeather_tvLowTem, 7);
    sViewsWithIds.put(R.id.dailyWeather_ivNightWeather, 8);
    sViewsWithIds.put(R.id.dailyWeather_tvNightWeather, 9);
    sViewsWithIds.put(R.id.dailyWeather_tvWindOri, 10);
    sViewsWithIds.put(R.id.dailyWeather_tvWindLevel, 11);
    sViewsWithIds.put(R.id.dailyWeather_tvAirLevel, 12);
  }
  @NonNull
  private final FrameLayout rootLayout;

  public ItemDailyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is the root plus the twelve ids above, and it must reach the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemDailyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters, not slot numbers. For example, dailyWeatherTvAirLevel is slot 12
    // but the third view argument, and futureLlContainer is slot 1 but the last.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (LinearLayoutCompat) bindings[1]
        );
    // Slot 0 is the FrameLayout root that wraps futureLlContainer.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any set bits with just bit 0, including the all-ones starting value during
        // construction.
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
    // Every id is accepted and nothing is stored, since this binding has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, matching the local field count of 0 given to the
    // parent.
    return false;
  }

  @Override
  public void executeBindings() {
    // The lock pairs with the ones in invalidateAll and hasPendingBindings, so their reads and
    // writes of mDirtyFlags do not interleave across threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
