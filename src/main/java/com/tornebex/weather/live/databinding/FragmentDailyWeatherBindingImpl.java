/*
 * Wires the daily weather layout into FragmentDailyWeatherBinding. mapBindings fills a
 * thirteen-slot array from the view tree, with the root in slot 0 and twelve ids in slots 1 to 12.
 * The private constructor then casts each slot into the base fields. After construction only
 * mDirtyFlags changes, set by invalidateAll and cleared by executeBindings, because the binding
 * has no variables or observed fields.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentDailyWeatherBindingImpl extends FragmentDailyWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because the root takes slot 0, which becomes dailyWeatherRoot.
    sViewsWithIds.put(R.id.dailyWeather_ivBg, 1);
    sViewsWithIds.put(R.id.dailyWeather_titleBar, 2);
    sViewsWithIds.put(R.id.dailyWeather_ivSkycon, 3);
    sViewsWithIds.put(R.id.dailyWeather_tvWeatherTem, 4);
    sViewsWithIds.put(R.id.dailyWeather_tvWind, 5);
    sViewsWithIds.put(R.id.dailyWeather_viewMinute, 6);
    sViewsWithIds.put(R.id.dailyWeather_ivRainTip, 7);
    sViewsWithIds.put(R.id.dailyWeather_tvRainTip, 8);
    sViewsWithIds.put(R.id.dailyWeather_dailyRain, 9);
    sViewsWithIds.put(R.id.dailyWeather_adNative, 10);
    sViewsWithIds.put(R.id.dailyWeather_recycler, 11);
    sViewsWithIds.put(R.id.dailyWeather_recyclerLine, 12);
  }

  private long mDirtyFlags = -1;

  public FragmentDailyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 13 must cover slot 12, the highest slot in sViewsWithIds, plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentDailyWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is passed to the base class as dailyWeatherRoot (slot 0), so no separate root field is
    // kept here.
    super(bindingComponent, root, 0
        , (com.tornebex.topon.views.NativeAdLayout) bindings[10]
        , (com.tornebex.weather.live.ui.view.DailyRainView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // dailyWeatherRoot is read only after super returns, because the base constructor assigns it.
    // Its tag is cleared so setRootTag can store this binding on the root.
    this.dailyWeatherRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and calls requestRebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
  public void executeBindings() {
    // Clears the dirty bit without touching any view; each view keeps whatever the layout and the
    // caller set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, final Object oldValue, int fieldId) {
    // localFieldCount is 0, so no observable is registered and no field change can trigger a
    // rebind.
    return false;
  }
}
