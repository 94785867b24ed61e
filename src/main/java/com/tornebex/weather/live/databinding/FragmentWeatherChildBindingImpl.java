/*
 * Binds the weather page fragment layout: a static table gives each identified view a slot number,
 * the public constructor asks the data binding runtime to fill an array of 47 views from the
 * inflated root, and the private constructor casts each slot and hands it to the parent class's
 * fields. The layout binds no variables or expressions, so the dirty flag is the only state. It is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentWeatherChildBindingImpl extends FragmentWeatherChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the ids fill slots 1 to 46, and each slot number must be unique and below the array size
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the ids in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weatherChild_nsv, 1);
        sViewsWithIds.put(R.id.weatherChild_viewTop, 2);
        sViewsWithIds.put(R.id.weatherChild_ivHeader, 3);
        sViewsWithIds.put(R.id.weatherChild_tvTem, 4);
        sViewsWithIds.put(R.id.weatherChild_tvTip, 5);
        sViewsWithIds.put(R.id.weatherChild_ivBroadcast, 6);
        sViewsWithIds.put(R.id.weatherChild_tvDetail, 7);
        sViewsWithIds.put(R.id.weatherChild_llWarning, 8);
        sViewsWithIds.put(R.id.weatherChild_ivWarning, 9);
        sViewsWithIds.put(R.id.weatherChild_tvWarning, 10);
        sViewsWithIds.put(R.id.weatherChild_llAqi, 11);
        sViewsWithIds.put(R.id.weatherChild_ivAqi, 12);
        sViewsWithIds.put(R.id.weatherChild_tvAqi, 13);
        sViewsWithIds.put(R.id.weatherChild_viewRainDes, 14);
        sViewsWithIds.put(R.id.weatherChild_ivRainDesIcon, 15);
        sViewsWithIds.put(R.id.weatherChild_tvRainDes, 16);
        sViewsWithIds.put(R.id.weatherChild_tvRainDesArrow, 17);
        sViewsWithIds.put(R.id.weatherChild_viewRainChart, 18);
        sViewsWithIds.put(R.id.weatherChild_viewRainChartBot, 19);
        sViewsWithIds.put(R.id.weatherChild_viewTAndM, 20);
        sViewsWithIds.put(R.id.weatherChild_viewToday, 21);
        sViewsWithIds.put(R.id.weatherChild_viewTomorrow, 22);
        sViewsWithIds.put(R.id.weatherChild_viewLineTAndM, 23);
        sViewsWithIds.put(R.id.weatherChild_tvToday, 24);
        sViewsWithIds.put(R.id.weatherChild_tvTodayAqi, 25);
        sViewsWithIds.put(R.id.weatherChild_tvTodayTem, 26);
        sViewsWithIds.put(R.id.weatherChild_tvTodayStatus, 27);
        sViewsWithIds.put(R.id.weatherChild_ivTodayStatusIcon, 28);
        sViewsWithIds.put(R.id.weatherChild_tvTomorrow, 29);
        sViewsWithIds.put(R.id.weatherChild_tvTomorrowAqi, 30);
        sViewsWithIds.put(R.id.weatherChild_tvTomorrowStatus, 31);
        sViewsWithIds.put(R.id.weatherChild_ivTomorrowStatusIcon, 32);
        sViewsWithIds.put(R.id.weatherChild_tvTomorrowTem, 33);
        sViewsWithIds.put(R.id.weatherChild_flAd1, 34);
        sViewsWithIds.put(R.id.weatherChild_viewHourlyWeather, 35);
        sViewsWithIds.put(R.id.weatherChild_ivWarningImg, 36);
        sViewsWithIds.put(R.id.weatherChild_viewDailyWeather, 37);
        sViewsWithIds.put(R.id.weatherChild_flAd2, 38);
        sViewsWithIds.put(R.id.weatherChild_viewLife, 39);
        sViewsWithIds.put(R.id.weatherChild_ivFloating2, 40);
        sViewsWithIds.put(R.id.weatherChild_ivFloating2Close, 41);
        sViewsWithIds.put(R.id.weatherChild_groupFloating2, 42);
        sViewsWithIds.put(R.id.weatherChild_llNewsIndicator, 43);
        sViewsWithIds.put(R.id.weatherChild_indicatorNews, 44);
        sViewsWithIds.put(R.id.weatherChild_newsVp, 45);
        // Slot 46 is the highest, which is why the constructor asks mapBindings for 47 slots;
        // adding an id means raising that count too.
        sViewsWithIds.put(R.id.weatherChild_fl, 46);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWeatherChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns an Object array where index i
        // holds the view whose id maps to i. For example, the view with id weatherChild_nsv lands
        // at index 1; the array is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type and passed in the order of the parent constructor's
        // parameters, not in slot order: the first argument is slot 46, the weatherChild_fl frame,
        // then slot 34. The 0 is the count of observed local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[46]
            , (com.tornebex.topon.views.NativeAdLayout) bindings[34]
            , (com.tornebex.topon.views.NativeAdLayout) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[45]
            , (com.tornebex.common.ui.views.sticky.HeaderScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tornebex.common.ui.views.MarqueeTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.tornebex.common.ui.views.AutoScrollTextView) bindings[10]
            , (com.tornebex.weather.live.ui.view.DailyWeatherView) bindings[37]
            , (com.tornebex.weather.live.ui.view.HourlyWeatherView) bindings[35]
            , (com.tornebex.weather.live.ui.view.LifeWeatherView) bindings[39]
            , (android.view.View) bindings[23]
            , (com.tornebex.weather.live.ui.view.DailyRainView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the inflated layout left on the root before setRootTag attaches this
        // binding to it, so the root view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind it requests sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set, and this replaces it with the single
                // bit 0x1. Any nonzero value means a rebind is pending, and requestRebind
                // schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class holds no binding variables, so nothing is stored and true is returned for any
        // id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to watch, so no field change ever marks
        // the bindings dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing the bindings only resets the flag to 0;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
