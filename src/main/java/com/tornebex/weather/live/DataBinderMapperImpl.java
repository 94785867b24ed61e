/*
 * Turns Android layout resource ids into data-binding objects for the layouts listed here, and
 * hands other modules' layouts to the mappers it returns from collectDependencies. A view becomes
 * a binding in two steps: LAYOUT_CODES turns the resource id into a local code from 1 to 70.
 * getDataBinder then uses that code's group to call bindLayoutGroupOne or bindLayoutGroupTwo,
 * whose switch checks the root view's tag and builds the matching binding class. getLayoutId runs
 * the other way, from a tag string back to a resource id, through LayoutTagLookup.
 * convertBrIdToString names binding variable ids through BrIdLookup. All tables are static and
 * filled once in static initializers, so a layout is only found when it has the same code and tag
 * string in every table.
 */
package com.tornebex.weather.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.databinding.ActivityMainBindingImpl;
import com.tornebex.weather.live.databinding.ActivitySplashBindingImpl;
import com.tornebex.weather.live.databinding.ActivityWebBindingImpl;
import com.tornebex.weather.live.databinding.DialogAqiBindingImpl;
import com.tornebex.weather.live.databinding.DialogConfirmBindingImpl;
import com.tornebex.weather.live.databinding.DialogDatePickerBindingImpl;
import com.tornebex.weather.live.databinding.DialogExitNativeBindingImpl;
import com.tornebex.weather.live.databinding.DialogLuckyDrawConfirmBindingImpl;
import com.tornebex.weather.live.databinding.DialogLuckyDrawGuideBindingImpl;
import com.tornebex.weather.live.databinding.DialogSplashAdBindingImpl;
import com.tornebex.weather.live.databinding.DialogUpdateBindingImpl;
import com.tornebex.weather.live.databinding.FragmentAboutBindingImpl;
import com.tornebex.weather.live.databinding.FragmentAqiBindingImpl;
import com.tornebex.weather.live.databinding.FragmentAqiChildBindingImpl;
import com.tornebex.weather.live.databinding.FragmentCalendarBindingImpl;
import com.tornebex.weather.live.databinding.FragmentCalendarChildBindingImpl;
import com.tornebex.weather.live.databinding.FragmentCityManagerBindingImpl;
import com.tornebex.weather.live.databinding.FragmentCitySearchBindingImpl;
import com.tornebex.weather.live.databinding.FragmentDailyWeatherBindingImpl;
import com.tornebex.weather.live.databinding.FragmentDay15BindingImpl;
import com.tornebex.weather.live.databinding.FragmentDay15ChildBindingImpl;
import com.tornebex.weather.live.databinding.FragmentLifeBindingImpl;
import com.tornebex.weather.live.databinding.FragmentLifeChildBindingImpl;
import com.tornebex.weather.live.databinding.FragmentLiveWeatherBindingImpl;
import com.tornebex.weather.live.databinding.FragmentLuckyDrawBindingImpl;
import com.tornebex.weather.live.databinding.FragmentLuckyDrawHistoryBindingImpl;
import com.tornebex.weather.live.databinding.FragmentLuckyDrawRuleBindingImpl;
import com.tornebex.weather.live.databinding.FragmentMainBindingImpl;
import com.tornebex.weather.live.databinding.FragmentMinuteWeatherBindingImpl;
import com.tornebex.weather.live.databinding.FragmentMyBindingImpl;
import com.tornebex.weather.live.databinding.FragmentNewsBindingImpl;
import com.tornebex.weather.live.databinding.FragmentPushBindingImpl;
import com.tornebex.weather.live.databinding.FragmentSettingBindingImpl;
import com.tornebex.weather.live.databinding.FragmentTtnewsChildBindingImpl;
import com.tornebex.weather.live.databinding.FragmentUnitBindingImpl;
import com.tornebex.weather.live.databinding.FragmentWarningBindingImpl;
import com.tornebex.weather.live.databinding.FragmentWarningRainBindingImpl;
import com.tornebex.weather.live.databinding.FragmentWarningWindBindingImpl;
import com.tornebex.weather.live.databinding.FragmentWeatherBindingImpl;
import com.tornebex.weather.live.databinding.FragmentWeatherChildBindingImpl;
import com.tornebex.weather.live.databinding.ItemAqi5dayBindingImpl;
import com.tornebex.weather.live.databinding.ItemAqiDaysWeatherBindingImpl;
import com.tornebex.weather.live.databinding.ItemCalendarCatsBindingImpl;
import com.tornebex.weather.live.databinding.ItemCityManagerBindingImpl;
import com.tornebex.weather.live.databinding.ItemCityManagerFooterBindingImpl;
import com.tornebex.weather.live.databinding.ItemCityManagerHeaderBindingImpl;
import com.tornebex.weather.live.databinding.ItemCitySearchBindingImpl;
import com.tornebex.weather.live.databinding.ItemDailyWeatherBindingImpl;
import com.tornebex.weather.live.databinding.ItemHourlyWeatherBindingImpl;
import com.tornebex.weather.live.databinding.ItemLifeWeatherBindingImpl;
import com.tornebex.weather.live.databinding.ItemLuckyDrawBindingImpl;
import com.tornebex.weather.live.databinding.ItemLuckyDrawHistoryBindingImpl;
import com.tornebex.weather.live.databinding.ItemMyToolsBindingImpl;
import com.tornebex.weather.live.databinding.ItemTtnewsAdBindingImpl;
import com.tornebex.weather.live.databinding.ItemTtnewsPic1BindingImpl;
import com.tornebex.weather.live.databinding.ItemTtnewsPic3BindingImpl;
import com.tornebex.weather.live.databinding.ItemWeatherDescribeBindingImpl;
import com.tornebex.weather.live.databinding.LayoutAqiGroupBindingImpl;
import com.tornebex.weather.live.databinding.LayoutDailyRainBindingImpl;
import com.tornebex.weather.live.databinding.LayoutDailyWeatherBindingImpl;
import com.tornebex.weather.live.databinding.LayoutHourlyWeatherBindingImpl;
import com.tornebex.weather.live.databinding.LayoutLifeWeatherBindingImpl;
import com.tornebex.weather.live.databinding.LayoutLuckyDrawRuleViewBindingImpl;
import com.tornebex.weather.live.databinding.LayoutPressureWeatherBindingImpl;
import com.tornebex.weather.live.databinding.LayoutPrizeGrantRuleViewBindingImpl;
import com.tornebex.weather.live.databinding.LayoutShareBindingImpl;
import com.tornebex.weather.live.databinding.LayoutSplashAdBindingImpl;
import com.tornebex.weather.live.databinding.LayoutSplashGuideBindingImpl;
import com.tornebex.weather.live.databinding.ViewAqiWeatherBindingImpl;
import com.tornebex.weather.live.databinding.ViewLifeCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides of the androidx DataBinderMapper are this class's only public entry points. The
 * two private group methods are reached only through the single-view getDataBinder, which passes
 * them a local code rather than a resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Size of one group of local codes. Codes 1 to 50 form group 0 and codes 51 to 70 form group
     * 1, and getDataBinder divides (code - 1) by this value to choose the group method. Every
     * LAYOUT_CODE_n is written as BASE_LAYOUT_ID * group + position, so changing this value moves
     * codes 51 to 70. With 40, for example, LAYOUT_CODE_51 would become 41, the same value as
     * LAYOUT_CODE_41, and the group split would no longer match the two switches.
     */
    private static final int BASE_LAYOUT_ID = 50;

    /**
     * Group 0 codes: BASE_LAYOUT_ID * 0 + n is just n, so LAYOUT_CODE_1 through LAYOUT_CODE_50
     * equal 1 through 50. Codes start at 1 because a code of 0 could not be told apart from what
     * SparseIntArray.get returns for an absent key, and getDataBinder reads 0 as "not registered
     * here".
     */
    private static final int LAYOUT_CODE_1 = BASE_LAYOUT_ID * 0 + 1;
    private static final int LAYOUT_CODE_2 = BASE_LAYOUT_ID * 0 + 2;
    private static final int LAYOUT_CODE_3 = BASE_LAYOUT_ID * 0 + 3;
    private static final int LAYOUT_CODE_4 = BASE_LAYOUT_ID * 0 + 4;
    private static final int LAYOUT_CODE_5 = BASE_LAYOUT_ID * 0 + 5;
    private static final int LAYOUT_CODE_6 = BASE_LAYOUT_ID * 0 + 6;
    private static final int LAYOUT_CODE_7 = BASE_LAYOUT_ID * 0 + 7;
    private static final int LAYOUT_CODE_8 = BASE_LAYOUT_ID * 0 + 8;
    private static final int LAYOUT_CODE_9 = BASE_LAYOUT_ID * 0 + 9;
    private static final int LAYOUT_CODE_10 = BASE_LAYOUT_ID * 0 + 10;
    private static final int LAYOUT_CODE_11 = BASE_LAYOUT_ID * 0 + 11;
    private static final int LAYOUT_CODE_12 = BASE_LAYOUT_ID * 0 + 12;
    private static final int LAYOUT_CODE_13 = BASE_LAYOUT_ID * 0 + 13;
    private static final int LAYOUT_CODE_14 = BASE_LAYOUT_ID * 0 + 14;
    private static final int LAYOUT_CODE_15 = BASE_LAYOUT_ID * 0 + 15;
    private static final int LAYOUT_CODE_16 = BASE_LAYOUT_ID * 0 + 16;
    private static final int LAYOUT_CODE_17 = BASE_LAYOUT_ID * 0 + 17;
    private static final int LAYOUT_CODE_18 = BASE_LAYOUT_ID * 0 + 18;
    private static final int LAYOUT_CODE_19 = BASE_LAYOUT_ID * 0 + 19;
    private static final int LAYOUT_CODE_20 = BASE_LAYOUT_ID * 0 + 20;
    private static final int LAYOUT_CODE_21 = BASE_LAYOUT_ID * 0 + 21;
    private static final int LAYOUT_CODE_22 = BASE_LAYOUT_ID * 0 + 22;
    private static final int LAYOUT_CODE_23 = BASE_LAYOUT_ID * 0 + 23;
    private static final int LAYOUT_CODE_24 = BASE_LAYOUT_ID * 0 + 24;
    private static final int LAYOUT_CODE_25 = BASE_LAYOUT_ID * 0 + 25;
    private static final int LAYOUT_CODE_26 = BASE_LAYOUT_ID * 0 + 26;
    private static final int LAYOUT_CODE_27 = BASE_LAYOUT_ID * 0 + 27;
    private static final int LAYOUT_CODE_28 = BASE_LAYOUT_ID * 0 + 28;
    private static final int LAYOUT_CODE_29 = BASE_LAYOUT_ID * 0 + 29;
    private static final int LAYOUT_CODE_30 = BASE_LAYOUT_ID * 0 + 30;
    private static final int LAYOUT_CODE_31 = BASE_LAYOUT_ID * 0 + 31;
    private static final int LAYOUT_CODE_32 = BASE_LAYOUT_ID * 0 + 32;
    private static final int LAYOUT_CODE_33 = BASE_LAYOUT_ID * 0 + 33;
    private static final int LAYOUT_CODE_34 = BASE_LAYOUT_ID * 0 + 34;
    private static final int LAYOUT_CODE_35 = BASE_LAYOUT_ID * 0 + 35;
    private static final int LAYOUT_CODE_36 = BASE_LAYOUT_ID * 0 + 36;
    private static final int LAYOUT_CODE_37 = BASE_LAYOUT_ID * 0 + 37;
    private static final int LAYOUT_CODE_38 = BASE_LAYOUT_ID * 0 + 38;
    private static final int LAYOUT_CODE_39 = BASE_LAYOUT_ID * 0 + 39;
    private static final int LAYOUT_CODE_40 = BASE_LAYOUT_ID * 0 + 40;
    private static final int LAYOUT_CODE_41 = BASE_LAYOUT_ID * 0 + 41;
    private static final int LAYOUT_CODE_42 = BASE_LAYOUT_ID * 0 + 42;
    private static final int LAYOUT_CODE_43 = BASE_LAYOUT_ID * 0 + 43;
    private static final int LAYOUT_CODE_44 = BASE_LAYOUT_ID * 0 + 44;
    private static final int LAYOUT_CODE_45 = BASE_LAYOUT_ID * 0 + 45;
    private static final int LAYOUT_CODE_46 = BASE_LAYOUT_ID * 0 + 46;
    private static final int LAYOUT_CODE_47 = BASE_LAYOUT_ID * 0 + 47;
    private static final int LAYOUT_CODE_48 = BASE_LAYOUT_ID * 0 + 48;
    private static final int LAYOUT_CODE_49 = BASE_LAYOUT_ID * 0 + 49;
    /**
     * Last code of group 0: (50 - 1) / 50 = 0, so this code is still routed to bindLayoutGroupOne.
     */
    private static final int LAYOUT_CODE_50 = BASE_LAYOUT_ID * 0 + 50;
    /**
     * Group 1 starts here: 50 * 1 + 1 = 51, and (51 - 1) / 50 = 1 sends this code to
     * bindLayoutGroupTwo.
     */
    private static final int LAYOUT_CODE_51 = BASE_LAYOUT_ID * 1 + 1;
    private static final int LAYOUT_CODE_52 = BASE_LAYOUT_ID * 1 + 2;
    private static final int LAYOUT_CODE_53 = BASE_LAYOUT_ID * 1 + 3;
    private static final int LAYOUT_CODE_54 = BASE_LAYOUT_ID * 1 + 4;
    private static final int LAYOUT_CODE_55 = BASE_LAYOUT_ID * 1 + 5;
    private static final int LAYOUT_CODE_56 = BASE_LAYOUT_ID * 1 + 6;
    private static final int LAYOUT_CODE_57 = BASE_LAYOUT_ID * 1 + 7;
    private static final int LAYOUT_CODE_58 = BASE_LAYOUT_ID * 1 + 8;
    private static final int LAYOUT_CODE_59 = BASE_LAYOUT_ID * 1 + 9;
    private static final int LAYOUT_CODE_60 = BASE_LAYOUT_ID * 1 + 10;
    private static final int LAYOUT_CODE_61 = BASE_LAYOUT_ID * 1 + 11;
    private static final int LAYOUT_CODE_62 = BASE_LAYOUT_ID * 1 + 12;
    private static final int LAYOUT_CODE_63 = BASE_LAYOUT_ID * 1 + 13;
    private static final int LAYOUT_CODE_64 = BASE_LAYOUT_ID * 1 + 14;
    private static final int LAYOUT_CODE_65 = BASE_LAYOUT_ID * 1 + 15;
    private static final int LAYOUT_CODE_66 = BASE_LAYOUT_ID * 1 + 16;
    private static final int LAYOUT_CODE_67 = BASE_LAYOUT_ID * 1 + 17;
    private static final int LAYOUT_CODE_68 = BASE_LAYOUT_ID * 1 + 18;
    private static final int LAYOUT_CODE_69 = BASE_LAYOUT_ID * 1 + 19;
    /**
     * Highest code, 50 * 1 + 20 = 70, equal to the number of layouts registered below; (70 - 1) /
     * 50 = 1 keeps it in group 1.
     */
    private static final int LAYOUT_CODE_70 = BASE_LAYOUT_ID * 1 + 20;

    /**
     * Maps a layout resource id to its local code. The initial capacity of 70 equals the number of
     * put calls in the static block. A lookup of an id that was never put returns 0, which
     * getDataBinder treats as an unknown layout. A second put with the same resource id would
     * replace the earlier code, so each id must appear once.
     */
    private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(70);

    static {
        // Runs once, when the class is initialized, so the table is full before any override can
        // read it. Each entry pairs a layout resource with the code whose case in a group method
        // builds its binding. The lookups depend only on these pairings; the order of the puts
        // plays no part.
        LAYOUT_CODES.put(R.layout.activity_main, LAYOUT_CODE_1);
        LAYOUT_CODES.put(R.layout.activity_splash, LAYOUT_CODE_2);
        LAYOUT_CODES.put(R.layout.activity_web, LAYOUT_CODE_3);
        LAYOUT_CODES.put(R.layout.dialog_aqi, LAYOUT_CODE_4);
        LAYOUT_CODES.put(R.layout.dialog_confirm, LAYOUT_CODE_5);
        LAYOUT_CODES.put(R.layout.dialog_date_picker, LAYOUT_CODE_6);
        LAYOUT_CODES.put(R.layout.dialog_exit_native, LAYOUT_CODE_7);
        LAYOUT_CODES.put(R.layout.dialog_lucky_draw_confirm, LAYOUT_CODE_8);
        LAYOUT_CODES.put(R.layout.dialog_lucky_draw_guide, LAYOUT_CODE_9);
        LAYOUT_CODES.put(R.layout.dialog_splash_ad, LAYOUT_CODE_10);
        LAYOUT_CODES.put(R.layout.dialog_update, LAYOUT_CODE_11);
        LAYOUT_CODES.put(R.layout.fragment_about, LAYOUT_CODE_12);
        LAYOUT_CODES.put(R.layout.fragment_aqi, LAYOUT_CODE_13);
        LAYOUT_CODES.put(R.layout.fragment_aqi_child, LAYOUT_CODE_14);
        LAYOUT_CODES.put(R.layout.fragment_calendar, LAYOUT_CODE_15);
        LAYOUT_CODES.put(R.layout.fragment_calendar_child, LAYOUT_CODE_16);
        LAYOUT_CODES.put(R.layout.fragment_city_manager, LAYOUT_CODE_17);
        LAYOUT_CODES.put(R.layout.fragment_city_search, LAYOUT_CODE_18);
        LAYOUT_CODES.put(R.layout.fragment_daily_weather, LAYOUT_CODE_19);
        LAYOUT_CODES.put(R.layout.fragment_day_15, LAYOUT_CODE_20);
        LAYOUT_CODES.put(R.layout.fragment_day_15_child, LAYOUT_CODE_21);
        LAYOUT_CODES.put(R.layout.fragment_life, LAYOUT_CODE_22);
        LAYOUT_CODES.put(R.layout.fragment_life_child, LAYOUT_CODE_23);
        LAYOUT_CODES.put(R.layout.fragment_live_weather, LAYOUT_CODE_24);
        LAYOUT_CODES.put(R.layout.fragment_lucky_draw, LAYOUT_CODE_25);
        LAYOUT_CODES.put(R.layout.fragment_lucky_draw_history, LAYOUT_CODE_26);
        LAYOUT_CODES.put(R.layout.fragment_lucky_draw_rule, LAYOUT_CODE_27);
        LAYOUT_CODES.put(R.layout.fragment_main, LAYOUT_CODE_28);
        LAYOUT_CODES.put(R.layout.fragment_minute_weather, LAYOUT_CODE_29);
        LAYOUT_CODES.put(R.layout.fragment_my, LAYOUT_CODE_30);
        LAYOUT_CODES.put(R.layout.fragment_news, LAYOUT_CODE_31);
        LAYOUT_CODES.put(R.layout.fragment_push, LAYOUT_CODE_32);
        LAYOUT_CODES.put(R.layout.fragment_setting, LAYOUT_CODE_33);
        LAYOUT_CODES.put(R.layout.fragment_ttnews_child, LAYOUT_CODE_34);
        LAYOUT_CODES.put(R.layout.fragment_unit, LAYOUT_CODE_35);
        LAYOUT_CODES.put(R.layout.fragment_warning, LAYOUT_CODE_36);
        LAYOUT_CODES.put(R.layout.fragment_warning_rain, LAYOUT_CODE_37);
        LAYOUT_CODES.put(R.layout.fragment_warning_wind, LAYOUT_CODE_38);
        LAYOUT_CODES.put(R.layout.fragment_weather, LAYOUT_CODE_39);
        LAYOUT_CODES.put(R.layout.fragment_weather_child, LAYOUT_CODE_40);
        LAYOUT_CODES.put(R.layout.item_aqi_5day, LAYOUT_CODE_41);
        LAYOUT_CODES.put(R.layout.item_aqi_days_weather, LAYOUT_CODE_42);
        LAYOUT_CODES.put(R.layout.item_calendar_cats, LAYOUT_CODE_43);
        LAYOUT_CODES.put(R.layout.item_city_manager, LAYOUT_CODE_44);
        LAYOUT_CODES.put(R.layout.item_city_manager_footer, LAYOUT_CODE_45);
        LAYOUT_CODES.put(R.layout.item_city_manager_header, LAYOUT_CODE_46);
        LAYOUT_CODES.put(R.layout.item_city_search, LAYOUT_CODE_47);
        LAYOUT_CODES.put(R.layout.item_daily_weather, LAYOUT_CODE_48);
        LAYOUT_CODES.put(R.layout.item_hourly_weather, LAYOUT_CODE_49);
        // item_life_weather takes code 50, the last slot of group 0; the next layout falls into
        // group 1.
        LAYOUT_CODES.put(R.layout.item_life_weather, LAYOUT_CODE_50);
        // item_lucky_draw takes code 51, so bindLayoutGroupTwo builds its binding and
        // bindLayoutGroupOne has no case for it.
        LAYOUT_CODES.put(R.layout.item_lucky_draw, LAYOUT_CODE_51);
        LAYOUT_CODES.put(R.layout.item_lucky_draw_history, LAYOUT_CODE_52);
        LAYOUT_CODES.put(R.layout.item_my_tools, LAYOUT_CODE_53);
        LAYOUT_CODES.put(R.layout.item_ttnews_ad, LAYOUT_CODE_54);
        LAYOUT_CODES.put(R.layout.item_ttnews_pic1, LAYOUT_CODE_55);
        LAYOUT_CODES.put(R.layout.item_ttnews_pic3, LAYOUT_CODE_56);
        LAYOUT_CODES.put(R.layout.item_weather_describe, LAYOUT_CODE_57);
        LAYOUT_CODES.put(R.layout.layout_aqi_group, LAYOUT_CODE_58);
        LAYOUT_CODES.put(R.layout.layout_daily_rain, LAYOUT_CODE_59);
        LAYOUT_CODES.put(R.layout.layout_daily_weather, LAYOUT_CODE_60);
        LAYOUT_CODES.put(R.layout.layout_hourly_weather, LAYOUT_CODE_61);
        LAYOUT_CODES.put(R.layout.layout_life_weather, LAYOUT_CODE_62);
        LAYOUT_CODES.put(R.layout.layout_lucky_draw_rule_view, LAYOUT_CODE_63);
        LAYOUT_CODES.put(R.layout.layout_pressure_weather, LAYOUT_CODE_64);
        LAYOUT_CODES.put(R.layout.layout_prize_grant_rule_view, LAYOUT_CODE_65);
        LAYOUT_CODES.put(R.layout.layout_share, LAYOUT_CODE_66);
        LAYOUT_CODES.put(R.layout.layout_splash_ad, LAYOUT_CODE_67);
        LAYOUT_CODES.put(R.layout.layout_splash_guide, LAYOUT_CODE_68);
        LAYOUT_CODES.put(R.layout.view_aqi_weather, LAYOUT_CODE_69);
        LAYOUT_CODES.put(R.layout.view_life_calendar, LAYOUT_CODE_70);
    }

    /**
     * Builds the binding for codes 1 to 50. Here layoutId is the local code taken from
     * LAYOUT_CODES, not the resource id that getDataBinder received. For a matching code, tag must
     * be exactly that layout's tag string; otherwise IllegalArgumentException is thrown, naming
     * the layout and the tag received. A code with no case falls out of the switch and the method
     * returns null.
     */
    private ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View v, int layoutId, Object tag) {
        switch (layoutId) {
            // Every case below follows this pattern. equals is called on the literal, so a tag
            // that is not a String compares false and takes the throw branch. The binding is
            // constructed from the caller's component and root view. For example, code 1 with tag
            // "layout/activity_main_0" returns an ActivityMainBindingImpl.
            case LAYOUT_CODE_1: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, v);
                }
                // Reached when the code says activity_main but the view carries some other tag,
                // for example "layout/activity_splash_0". The message then reads "The tag for
                // activity_main is invalid. Received: layout/activity_splash_0". String
                // concatenation prints a tag of any type through its string form.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_2: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_3: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_4: {
                if ("layout/dialog_aqi_0".equals(tag)) {
                    return new DialogAqiBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_aqi is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_5: {
                if ("layout/dialog_confirm_0".equals(tag)) {
                    return new DialogConfirmBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_6: {
                if ("layout/dialog_date_picker_0".equals(tag)) {
                    return new DialogDatePickerBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_7: {
                if ("layout/dialog_exit_native_0".equals(tag)) {
                    return new DialogExitNativeBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_exit_native is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_8: {
                if ("layout/dialog_lucky_draw_confirm_0".equals(tag)) {
                    return new DialogLuckyDrawConfirmBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_lucky_draw_confirm is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_9: {
                if ("layout/dialog_lucky_draw_guide_0".equals(tag)) {
                    return new DialogLuckyDrawGuideBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_lucky_draw_guide is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_10: {
                if ("layout/dialog_splash_ad_0".equals(tag)) {
                    return new DialogSplashAdBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_splash_ad is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_11: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_12: {
                if ("layout/fragment_about_0".equals(tag)) {
                    return new FragmentAboutBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_13: {
                if ("layout/fragment_aqi_0".equals(tag)) {
                    return new FragmentAqiBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_aqi is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_14: {
                if ("layout/fragment_aqi_child_0".equals(tag)) {
                    return new FragmentAqiChildBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_aqi_child is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_15: {
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new FragmentCalendarBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_16: {
                if ("layout/fragment_calendar_child_0".equals(tag)) {
                    return new FragmentCalendarChildBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar_child is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_17: {
                if ("layout/fragment_city_manager_0".equals(tag)) {
                    return new FragmentCityManagerBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_city_manager is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_18: {
                if ("layout/fragment_city_search_0".equals(tag)) {
                    return new FragmentCitySearchBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_city_search is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_19: {
                if ("layout/fragment_daily_weather_0".equals(tag)) {
                    return new FragmentDailyWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_20: {
                if ("layout/fragment_day_15_0".equals(tag)) {
                    return new FragmentDay15BindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_day_15 is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_21: {
                if ("layout/fragment_day_15_child_0".equals(tag)) {
                    return new FragmentDay15ChildBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_day_15_child is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_22: {
                if ("layout/fragment_life_0".equals(tag)) {
                    return new FragmentLifeBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_23: {
                if ("layout/fragment_life_child_0".equals(tag)) {
                    return new FragmentLifeChildBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_life_child is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_24: {
                if ("layout/fragment_live_weather_0".equals(tag)) {
                    return new FragmentLiveWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_live_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_25: {
                if ("layout/fragment_lucky_draw_0".equals(tag)) {
                    return new FragmentLuckyDrawBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_draw is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_26: {
                if ("layout/fragment_lucky_draw_history_0".equals(tag)) {
                    return new FragmentLuckyDrawHistoryBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_draw_history is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_27: {
                if ("layout/fragment_lucky_draw_rule_0".equals(tag)) {
                    return new FragmentLuckyDrawRuleBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_draw_rule is invalid. Received: " + tag);
            }
            // Full trace: getDataBinder(component, view, R.layout.fragment_main) gets 28 from
            // LAYOUT_CODES, (28 - 1) / 50 = 0 sends it here, and a view tagged
            // "layout/fragment_main_0" yields a FragmentMainBindingImpl.
            case LAYOUT_CODE_28: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_29: {
                if ("layout/fragment_minute_weather_0".equals(tag)) {
                    return new FragmentMinuteWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_minute_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_30: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_31: {
                if ("layout/fragment_news_0".equals(tag)) {
                    return new FragmentNewsBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_32: {
                if ("layout/fragment_push_0".equals(tag)) {
                    return new FragmentPushBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_33: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_34: {
                if ("layout/fragment_ttnews_child_0".equals(tag)) {
                    return new FragmentTtnewsChildBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_ttnews_child is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_35: {
                if ("layout/fragment_unit_0".equals(tag)) {
                    return new FragmentUnitBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_unit is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_36: {
                if ("layout/fragment_warning_0".equals(tag)) {
                    return new FragmentWarningBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_37: {
                if ("layout/fragment_warning_rain_0".equals(tag)) {
                    return new FragmentWarningRainBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_warning_rain is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_38: {
                if ("layout/fragment_warning_wind_0".equals(tag)) {
                    return new FragmentWarningWindBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_warning_wind is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_39: {
                if ("layout/fragment_weather_0".equals(tag)) {
                    return new FragmentWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_40: {
                if ("layout/fragment_weather_child_0".equals(tag)) {
                    return new FragmentWeatherChildBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for fragment_weather_child is invalid. Received: " + tag);
            }
            // Codes 41 to 50 are the item layouts that fall in group 0. The split between the two
            // methods depends on code number alone, so item layouts appear in both groups.
            case LAYOUT_CODE_41: {
                if ("layout/item_aqi_5day_0".equals(tag)) {
                    return new ItemAqi5dayBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_aqi_5day is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_42: {
                if ("layout/item_aqi_days_weather_0".equals(tag)) {
                    return new ItemAqiDaysWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_aqi_days_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_43: {
                if ("layout/item_calendar_cats_0".equals(tag)) {
                    return new ItemCalendarCatsBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_calendar_cats is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_44: {
                if ("layout/item_city_manager_0".equals(tag)) {
                    return new ItemCityManagerBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_city_manager is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_45: {
                if ("layout/item_city_manager_footer_0".equals(tag)) {
                    return new ItemCityManagerFooterBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_city_manager_footer is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_46: {
                if ("layout/item_city_manager_header_0".equals(tag)) {
                    return new ItemCityManagerHeaderBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_city_manager_header is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_47: {
                if ("layout/item_city_search_0".equals(tag)) {
                    return new ItemCitySearchBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_48: {
                if ("layout/item_daily_weather_0".equals(tag)) {
                    return new ItemDailyWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_daily_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_49: {
                if ("layout/item_hourly_weather_0".equals(tag)) {
                    return new ItemHourlyWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_hourly_weather is invalid. Received: " + tag);
            }
            // Last case of this method. getDataBinder never sends codes above 50 here, because
            // (code - 1) / 50 is at least 1 for them.
            case LAYOUT_CODE_50: {
                if ("layout/item_life_weather_0".equals(tag)) {
                    return new ItemLifeWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_life_weather is invalid. Received: " + tag);
            }
        }
        // The result for a code with no case above. Every code that getDataBinder sends here, 1 to
        // 50, has a case, and each case either returns a binding or throws.
        return null;
    }

    /**
     * Uses the same scheme as bindLayoutGroupOne for codes 51 to 70, and is reached when (code -
     * 1) / BASE_LAYOUT_ID is 1. Codes 71 to 100 would also land in group 1 but have no case, so
     * they would return null. Adding a layout means adding four matching pieces: a LAYOUT_CODE
     * constant, a LAYOUT_CODES entry, a case here, and a LayoutTagLookup entry with the same tag
     * string.
     */
    private ViewDataBinding bindLayoutGroupTwo(DataBindingComponent component, View v, int layoutId, Object tag) {
        switch (layoutId) {
            // Code 51 arrives here because (51 - 1) / 50 = 1. The rule is the same as in group 0:
            // the view's tag must match the string exactly, or IllegalArgumentException is thrown.
            case LAYOUT_CODE_51: {
                if ("layout/item_lucky_draw_0".equals(tag)) {
                    return new ItemLuckyDrawBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_lucky_draw is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_52: {
                if ("layout/item_lucky_draw_history_0".equals(tag)) {
                    return new ItemLuckyDrawHistoryBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_lucky_draw_history is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_53: {
                if ("layout/item_my_tools_0".equals(tag)) {
                    return new ItemMyToolsBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_my_tools is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_54: {
                if ("layout/item_ttnews_ad_0".equals(tag)) {
                    return new ItemTtnewsAdBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_ttnews_ad is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_55: {
                if ("layout/item_ttnews_pic1_0".equals(tag)) {
                    return new ItemTtnewsPic1BindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_ttnews_pic1 is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_56: {
                if ("layout/item_ttnews_pic3_0".equals(tag)) {
                    return new ItemTtnewsPic3BindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_ttnews_pic3 is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_57: {
                if ("layout/item_weather_describe_0".equals(tag)) {
                    return new ItemWeatherDescribeBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for item_weather_describe is invalid. Received: " + tag);
            }
            // From code 58 on, the resource names start with layout_, so their tags read
            // "layout/layout_..._0". The check compares the whole string, and both prefixes must
            // be present.
            case LAYOUT_CODE_58: {
                if ("layout/layout_aqi_group_0".equals(tag)) {
                    return new LayoutAqiGroupBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_aqi_group is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_59: {
                if ("layout/layout_daily_rain_0".equals(tag)) {
                    return new LayoutDailyRainBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_daily_rain is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_60: {
                if ("layout/layout_daily_weather_0".equals(tag)) {
                    return new LayoutDailyWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_daily_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_61: {
                if ("layout/layout_hourly_weather_0".equals(tag)) {
                    return new LayoutHourlyWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_hourly_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_62: {
                if ("layout/layout_life_weather_0".equals(tag)) {
                    return new LayoutLifeWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_life_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_63: {
                if ("layout/layout_lucky_draw_rule_view_0".equals(tag)) {
                    return new LayoutLuckyDrawRuleViewBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_lucky_draw_rule_view is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_64: {
                if ("layout/layout_pressure_weather_0".equals(tag)) {
                    return new LayoutPressureWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_pressure_weather is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_65: {
                if ("layout/layout_prize_grant_rule_view_0".equals(tag)) {
                    return new LayoutPrizeGrantRuleViewBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_prize_grant_rule_view is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_66: {
                if ("layout/layout_share_0".equals(tag)) {
                    return new LayoutShareBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
            }
            // layout_splash_ad and dialog_splash_ad (code 10) are separate layouts with separate
            // tags. A view tagged "layout/dialog_splash_ad_0" that arrives with code 67 is
            // rejected by the throw in this case.
            case LAYOUT_CODE_67: {
                if ("layout/layout_splash_ad_0".equals(tag)) {
                    return new LayoutSplashAdBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_splash_ad is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_68: {
                if ("layout/layout_splash_guide_0".equals(tag)) {
                    return new LayoutSplashGuideBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for layout_splash_guide is invalid. Received: " + tag);
            }
            case LAYOUT_CODE_69: {
                if ("layout/view_aqi_weather_0".equals(tag)) {
                    return new ViewAqiWeatherBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for view_aqi_weather is invalid. Received: " + tag);
            }
            // Code 70, the highest registered, and the last case of either switch.
            case LAYOUT_CODE_70: {
                if ("layout/view_life_calendar_0".equals(tag)) {
                    return new ViewLifeCalendarBindingImpl(component, v);
                }
                throw new IllegalArgumentException("The tag for view_life_calendar is invalid. Received: " + tag);
            }
        }
        // The result for a code with no case above; codes 51 to 70 each return a binding or throw
        // before this line.
        return null;
    }

    /**
     * Builds the binding for one root view. LAYOUT_CODES first turns the resource id into a local
     * code; an id not registered here gives 0, and the method returns null without touching the
     * view. For a known layout the root view must carry a tag, and a null tag raises
     * RuntimeException before any group is chosen. The group index (code - 1) / BASE_LAYOUT_ID
     * then picks the method: code 28 gives 27 / 50 = 0, and code 64 gives 63 / 50 = 1.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unknown id needs no separate
        // check.
        int localizedLayoutId = LAYOUT_CODES.get(layoutId);
        // Every code stored in the table lies between 1 and 70, so a positive value means the
        // layout is registered here.
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this mapper, so views of
            // other layouts may be untagged.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is rejected here, before any layout-specific check, so it raises
                // RuntimeException and never reaches the IllegalArgumentException of the group
                // methods.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of BASE_LAYOUT_ID, each handled by its own method
            switch ((localizedLayoutId - 1) / BASE_LAYOUT_ID) {
                // Group 0, codes 1 to 50. The local code is passed on, not the resource id,
                // because the group switches are keyed by the LAYOUT_CODE constants.
                case 0: {
                    return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
                }
                // By the division, group 1 spans codes 51 to 100, but only 51 to 70 are
                // registered.
                case 1: {
                    return bindLayoutGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for ids absent from LAYOUT_CODES. It is also reached for a group index other
        // than 0 or 1, which no registered code produces.
        return null;
    }

    /**
     * Array form of the lookup. A null or empty array returns null before LAYOUT_CODES is
     * consulted, so views[0] is read only when at least one view exists. For a registered layout
     * the first view must carry a tag, or RuntimeException is thrown. The other views are not
     * inspected, and every path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_CODES.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. A null tag and a tag absent from
     * LAYOUT_TAG_TO_ID both return 0. For example, "layout/dialog_update_0" returns
     * R.layout.dialog_update, while "layout/dialog_update_1" returns 0, because only the exact
     * strings put in LayoutTagLookup are keys.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access here initializes LayoutTagLookup and runs its static block; the map is
        // not filled before that. Keeping the result as an Integer lets a missing key show up as
        // null before unboxing, which avoids a NullPointerException on the return.
        Integer tmpCode = LayoutTagLookup.LAYOUT_TAG_TO_ID.get(tag);
        return tmpCode == null ? 0 : tmpCode;
    }

    /**
     * Names a binding variable id. Only id 0 is registered, as "_all". SparseArray.get returns
     * null for any other id, and that null goes back to the caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.BR_ID_NAMES.get(localId);
    }

    /**
     * Mappers of the libraries and modules that bring their own layouts. A new list is built on
     * every call; the capacity of 2 matches the number of entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is a different class with the same simple name, in the com.tornebex.common package.
        // The fully qualified names keep the three DataBinderMapperImpl types apart.
        result.add(new com.tornebex.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table in a static nested class. Its table is filled when the class is
     * first used, which happens through convertBrIdToString.
     */
    public static class BrIdLookup {
        /**
         * A capacity of 1 matches the single entry put below.
         */
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(1);

        static {
            // Id 0 is the only registered id; convertBrIdToString returns null for every other id.
            BR_ID_NAMES.put(0, "_all");
        }

        /**
         * Private constructor: the class carries only static data and cannot be instantiated
         * outside DataBinderMapperImpl.
         */
        private BrIdLookup() {
        }
    }

    /**
     * Tag-to-resource-id table read by getLayoutId. Its keys are the same strings the group
     * methods compare against, so a tag that getDataBinder accepts maps back to the resource id
     * whose code selected that case.
     */
    public static class LayoutTagLookup {
        /**
         * Public, static and mutable; the shown code only reads it after the static block has run.
         * The capacity of 70 matches the number of entries.
         */
        public static final HashMap<String, Integer> LAYOUT_TAG_TO_ID = new HashMap<>(70);

        static {
            // Every key has the form "layout/<resource name>_0" and maps to the resource of that
            // name. Each key must stay identical to the literal in the matching case of
            // bindLayoutGroupOne or bindLayoutGroupTwo, or the tag lookup and the id lookup will
            // disagree.
            LAYOUT_TAG_TO_ID.put("layout/activity_main_0", R.layout.activity_main);
            LAYOUT_TAG_TO_ID.put("layout/activity_splash_0", R.layout.activity_splash);
            LAYOUT_TAG_TO_ID.put("layout/activity_web_0", R.layout.activity_web);
            LAYOUT_TAG_TO_ID.put("layout/dialog_aqi_0", R.layout.dialog_aqi);
            LAYOUT_TAG_TO_ID.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
            LAYOUT_TAG_TO_ID.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
            LAYOUT_TAG_TO_ID.put("layout/dialog_exit_native_0", R.layout.dialog_exit_native);
            LAYOUT_TAG_TO_ID.put("layout/dialog_lucky_draw_confirm_0", R.layout.dialog_lucky_draw_confirm);
            LAYOUT_TAG_TO_ID.put("layout/dialog_lucky_draw_guide_0", R.layout.dialog_lucky_draw_guide);
            LAYOUT_TAG_TO_ID.put("layout/dialog_splash_ad_0", R.layout.dialog_splash_ad);
            LAYOUT_TAG_TO_ID.put("layout/dialog_update_0", R.layout.dialog_update);
            LAYOUT_TAG_TO_ID.put("layout/fragment_about_0", R.layout.fragment_about);
            LAYOUT_TAG_TO_ID.put("layout/fragment_aqi_0", R.layout.fragment_aqi);
            LAYOUT_TAG_TO_ID.put("layout/fragment_aqi_child_0", R.layout.fragment_aqi_child);
            LAYOUT_TAG_TO_ID.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            LAYOUT_TAG_TO_ID.put("layout/fragment_calendar_child_0", R.layout.fragment_calendar_child);
            LAYOUT_TAG_TO_ID.put("layout/fragment_city_manager_0", R.layout.fragment_city_manager);
            LAYOUT_TAG_TO_ID.put("layout/fragment_city_search_0", R.layout.fragment_city_search);
            LAYOUT_TAG_TO_ID.put("layout/fragment_daily_weather_0", R.layout.fragment_daily_weather);
            LAYOUT_TAG_TO_ID.put("layout/fragment_day_15_0", R.layout.fragment_day_15);
            LAYOUT_TAG_TO_ID.put("layout/fragment_day_15_child_0", R.layout.fragment_day_15_child);
            LAYOUT_TAG_TO_ID.put("layout/fragment_life_0", R.layout.fragment_life);
            LAYOUT_TAG_TO_ID.put("layout/fragment_life_child_0", R.layout.fragment_life_child);
            LAYOUT_TAG_TO_ID.put("layout/fragment_live_weather_0", R.layout.fragment_live_weather);
            LAYOUT_TAG_TO_ID.put("layout/fragment_lucky_draw_0", R.layout.fragment_lucky_draw);
            LAYOUT_TAG_TO_ID.put("layout/fragment_lucky_draw_history_0", R.layout.fragment_lucky_draw_history);
            LAYOUT_TAG_TO_ID.put("layout/fragment_lucky_draw_rule_0", R.layout.fragment_lucky_draw_rule);
            LAYOUT_TAG_TO_ID.put("layout/fragment_main_0", R.layout.fragment_main);
            LAYOUT_TAG_TO_ID.put("layout/fragment_minute_weather_0", R.layout.fragment_minute_weather);
            LAYOUT_TAG_TO_ID.put("layout/fragment_my_0", R.layout.fragment_my);
            LAYOUT_TAG_TO_ID.put("layout/fragment_news_0", R.layout.fragment_news);
            LAYOUT_TAG_TO_ID.put("layout/fragment_push_0", R.layout.fragment_push);
            LAYOUT_TAG_TO_ID.put("layout/fragment_setting_0", R.layout.fragment_setting);
            LAYOUT_TAG_TO_ID.put("layout/fragment_ttnews_child_0", R.layout.fragment_ttnews_child);
            LAYOUT_TAG_TO_ID.put("layout/fragment_unit_0", R.layout.fragment_unit);
            LAYOUT_TAG_TO_ID.put("layout/fragment_warning_0", R.layout.fragment_warning);
            LAYOUT_TAG_TO_ID.put("layout/fragment_warning_rain_0", R.layout.fragment_warning_rain);
            LAYOUT_TAG_TO_ID.put("layout/fragment_warning_wind_0", R.layout.fragment_warning_wind);
            LAYOUT_TAG_TO_ID.put("layout/fragment_weather_0", R.layout.fragment_weather);
            LAYOUT_TAG_TO_ID.put("layout/fragment_weather_child_0", R.layout.fragment_weather_child);
            LAYOUT_TAG_TO_ID.put("layout/item_aqi_5day_0", R.layout.item_aqi_5day);
            LAYOUT_TAG_TO_ID.put("layout/item_aqi_days_weather_0", R.layout.item_aqi_days_weather);
            LAYOUT_TAG_TO_ID.put("layout/item_calendar_cats_0", R.layout.item_calendar_cats);
            LAYOUT_TAG_TO_ID.put("layout/item_city_manager_0", R.layout.item_city_manager);
            LAYOUT_TAG_TO_ID.put("layout/item_city_manager_footer_0", R.layout.item_city_manager_footer);
            LAYOUT_TAG_TO_ID.put("layout/item_city_manager_header_0", R.layout.item_city_manager_header);
            LAYOUT_TAG_TO_ID.put("layout/item_city_search_0", R.layout.item_city_search);
            LAYOUT_TAG_TO_ID.put("layout/item_daily_weather_0", R.layout.item_daily_weather);
            LAYOUT_TAG_TO_ID.put("layout/item_hourly_weather_0", R.layout.item_hourly_weather);
            LAYOUT_TAG_TO_ID.put("layout/item_life_weather_0", R.layout.item_life_weather);
            LAYOUT_TAG_TO_ID.put("layout/item_lucky_draw_0", R.layout.item_lucky_draw);
            LAYOUT_TAG_TO_ID.put("layout/item_lucky_draw_history_0", R.layout.item_lucky_draw_history);
            LAYOUT_TAG_TO_ID.put("layout/item_my_tools_0", R.layout.item_my_tools);
            LAYOUT_TAG_TO_ID.put("layout/item_ttnews_ad_0", R.layout.item_ttnews_ad);
            LAYOUT_TAG_TO_ID.put("layout/item_ttnews_pic1_0", R.layout.item_ttnews_pic1);
            LAYOUT_TAG_TO_ID.put("layout/item_ttnews_pic3_0", R.layout.item_ttnews_pic3);
            LAYOUT_TAG_TO_ID.put("layout/item_weather_describe_0", R.layout.item_weather_describe);
            LAYOUT_TAG_TO_ID.put("layout/layout_aqi_group_0", R.layout.layout_aqi_group);
            LAYOUT_TAG_TO_ID.put("layout/layout_daily_rain_0", R.layout.layout_daily_rain);
            LAYOUT_TAG_TO_ID.put("layout/layout_daily_weather_0", R.layout.layout_daily_weather);
            LAYOUT_TAG_TO_ID.put("layout/layout_hourly_weather_0", R.layout.layout_hourly_weather);
            LAYOUT_TAG_TO_ID.put("layout/layout_life_weather_0", R.layout.layout_life_weather);
            LAYOUT_TAG_TO_ID.put("layout/layout_lucky_draw_rule_view_0", R.layout.layout_lucky_draw_rule_view);
            LAYOUT_TAG_TO_ID.put("layout/layout_pressure_weather_0", R.layout.layout_pressure_weather);
            LAYOUT_TAG_TO_ID.put("layout/layout_prize_grant_rule_view_0", R.layout.layout_prize_grant_rule_view);
            LAYOUT_TAG_TO_ID.put("layout/layout_share_0", R.layout.layout_share);
            LAYOUT_TAG_TO_ID.put("layout/layout_splash_ad_0", R.layout.layout_splash_ad);
            LAYOUT_TAG_TO_ID.put("layout/layout_splash_guide_0", R.layout.layout_splash_guide);
            LAYOUT_TAG_TO_ID.put("layout/view_aqi_weather_0", R.layout.view_aqi_weather);
            // Entry 70, matching LAYOUT_CODE_70; the table holds one key for each of the 70
            // registered layouts.
            LAYOUT_TAG_TO_ID.put("layout/view_life_calendar_0", R.layout.view_life_calendar);
        }

        /**
         * Private constructor: the class carries only static data and cannot be instantiated
         * outside DataBinderMapperImpl.
         */
        private LayoutTagLookup() {
        }
    }
}
