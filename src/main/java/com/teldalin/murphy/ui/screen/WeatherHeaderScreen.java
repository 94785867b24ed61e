/*
 * Shows a tabbed set of news channels under a collapsible header with a day weather summary, a
 * multi-day forecast and an optional game entry. onCreate starts the channel request; the callback
 * stores the list, and whichever of the callback or initView comes second builds a
 * ChannelPagerAdapter through updateViewPage, binds it to the tab indicator and makes the current
 * page's ChannelFragment the header's scroll target. The host fills the header later through
 * setCityText, updateWeather, showForecast and setIndicesUrl, and tapping those areas opens
 * WebEmbActivity with the matching link. Header scrolling and the forecast display move the tabs'
 * top margin between 0 and defaultTopMargin.
 */
package com.teldalin.murphy.ui.screen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldalin.murphy.news.channel.ChannelFragment;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.http.model.weather.WeatherForecastsInfo;
import com.teldalin.murphy.http.model.weather.WeatherTemperature;
import com.teldalin.murphy.sdk.content.NewsChannelCallBack;
import com.teldalin.murphy.ui.base.BaseFragment2;
import com.teldalin.murphy.ui.details.web.WebEmbActivity;
import com.teldalin.murphy.widget.WeatherChartView;
import com.teldalin.murphy.widget.headerpager.HeaderViewPager;
import com.teldalin.murphy.widget.indicator.TabPagerIndicator;
import com.ledong.lib.leto.Leto;

import lib.feed.core.config.AppConfig;
import lib.sdk.core.util.ChannelRepository;
import lib.sdk.core.util.ChargeDurationHelper;
import lib.sdk.core.util.ConvertUtil;
import lib.feed.core.util.FragmentTagUtils;
import lib.sdk.core.util.LocationStore;
import lib.sdk.core.util.LogUtil;
import lib.sdk.core.util.ResourceHelper;
import lib.sdk.core.util.StatsReporter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 锁屏内容页，具有天气信息头部
 */
public class WeatherHeaderScreen extends BaseFragment2 implements HeaderViewPager.HeaderScrollerListener, View.OnClickListener {
    /**
     * Pixel size of the px_80 dimension, read in onCreate so it is ready before initView and
     * onHeaderScrolled use it as the tabs' resting top margin.
     */
    private int defaultTopMargin;
    private HeaderViewPager headerPager;
    private View gameEnterView;
    private View weatherLayout;
    private View headerBgView;
    private View weatherBgView;
    private TextView cityText;
    private TextView dayStatusText;
    private TextView indicesText;
    private ImageView dayIconView;
    private TabPagerIndicator tabIndicator;
    private ViewPager contentPager;
    /**
     * Channel list from the request callback; null until it arrives, and the adapter reads it live
     * for its count, items and titles.
     */
    private List<ChannelInfo> channels;
    private ChannelPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab; updateViewPage restores it when it rebuilds the adapter, and
     * onUserVisibility forwards visibility to that page.
     */
    private int currentPage = 0;
    /**
     * Pending channel load. The callback clears it, and onDestroy cancels it if it is still set.
     */
    private Call channelCall;

    /**
     * indicesUrl is opened by the indices text and dayUrl, set by updateWeather, by the day
     * weather area.
     */
    private String indicesUrl;
    private String dayUrl;

    private boolean userVisible;
    private boolean exposureLogged;

    /**
     * Resolves the icon by name, so a code such as 12 gives lock_weather_icon_12; a result of 0 or
     * less counts as missing and lock_weather_icon_other is used instead.
     */
    private int getWeatherIconId(String weatherCode) {
        int weatherResId = ResourceHelper.getDrawableId(getContext(), "lock_weather_icon_" + weatherCode);
        if (weatherResId <= 0)
            weatherResId = ResourceHelper.getDrawableId(getContext(), "lock_weather_icon_other");
        return weatherResId;
    }

    /**
     * Reports once the screen is visible and the day status text is non-empty, then sets
     * exposureLogged so it never repeats for this instance. Only onUserVisibility calls it, so
     * status text filled in while the screen is already visible is not reported until the next
     * visibility event.
     */
    private void reportExposureOnce() {
        if (userVisible && !exposureLogged) {
            if (dayStatusText != null && !TextUtils.isEmpty(dayStatusText.getText())) {
                StatsReporter.report("button_012");
                exposureLogged = true;
            }
        }
    }

    @Override
    public void onUserVisibility(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        // getFragmentAt only reads fragments that already exist, so a page not yet created is
        // skipped here rather than built.
        if (pagerAdapter != null && pagerAdapter.getFragmentAt(currentPage) != null) {
            pagerAdapter.getFragmentAt(currentPage).setUserVisibleHint(isVisibleToUser);
        }
        reportExposureOnce();
    }

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getContext(), "lock_fragment_content_screen");
    }

    @Override
    public void onPrepareData() {

    }

    @Override
    public void initView(View rootView) {
        // The layout's root view must itself be the HeaderViewPager, or this cast fails.
        headerPager = (HeaderViewPager) rootView;
        headerPager.setHeaderScrollerListener(this);

        View contentTopLayout = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_top_layout"));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentTopLayout.getLayoutParams();
        // Pulls the content top layout upward by the px_160 dimension through a negative top
        // margin.
        layoutParams.topMargin = -ResourceHelper.getDimensionPixelSize(getContext(), "px_160");
        contentTopLayout.setLayoutParams(layoutParams);

        headerBgView = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_header_bg"));
        weatherBgView = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_bg"));
        headerBgView.setBackgroundResource(LocationStore.getHeaderBackgroundRes(getContext()));
        weatherLayout = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_layout"));

        dayIconView = (ImageView) weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_icon_day"));
        dayStatusText = (TextView) weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_status_day"));
        cityText = (TextView) weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_city_day"));
        indicesText = (TextView) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_indices"));
        indicesText.setOnClickListener(this);
        rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_day_layout")).setOnClickListener(this);

        //游戏入口
        gameEnterView = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_game_enter"));
        // The same AppConfig flag later decides in setTabTopMargin whether the game entry or the
        // tab indicator receives the top margin.
        gameEnterView.setVisibility(AppConfig.gameCenterEnabled ? View.VISIBLE : View.GONE);
        gameEnterView.setOnClickListener(this);

        tabIndicator = (TabPagerIndicator) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_tabs"));
        contentPager = (ViewPager) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_content_pager"));

        tabIndicator.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Header scrolling is forbidden while a page swipe is in progress (offset above 0)
                // and allowed again once the offset returns to 0.
                headerPager.setForbidHeaderScroll(positionOffset > 0);
            }

            @Override
            public void onPageSelected(int position) {
                if (position != currentPage) {
                    currentPage = position;
                }
                // Makes the newly selected channel the header's scroll target. While the header is
                // not collapsed, it is scrolled back to its first item first.
                if (pagerAdapter.getItem(position) != null) {
                    if (!headerPager.isHeaderCollapsed()) {
                        pagerAdapter.getItem(position).setScrollToPosition(0);
                    }
                    headerPager.setScrollableView(pagerAdapter
                            .getItem(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Builds the pages now if the channel callback already ran; otherwise the callback builds
        // them. The tabs start at the default top margin.
        updateViewPage();
        setTabTopMargin(defaultTopMargin);
    }

    public void setCityText(String cityName, String provinceName) {
        // City first, then province, two spaces apart.
        if (cityText != null) cityText.setText(cityName + "  " + provinceName);
    }

    public void updateWeather(String weatherCode, String weatherStatus, String url) {
        dayUrl = url;
        // A weather code of "00" keeps the current backgrounds; any other code switches the header
        // to lock_weather_header_bg4 and lets LocationStore set the weather background. This part
        // runs before the view check below, so it needs initView to have run.
        if (!TextUtils.equals(weatherCode, "00")) {
            headerBgView.setBackgroundResource(ResourceHelper.getDrawableId(getContext(), "lock_weather_header_bg4"));
            LocationStore.setWeatherBackground(weatherCode, weatherBgView);
        }
        // The icon and status text are set only once their views are bound.
        if (dayIconView == null || dayStatusText == null) return;
        dayIconView.setImageResource(getWeatherIconId(weatherCode));
        dayStatusText.setText(weatherStatus);
    }

    /**
     * Rebuilds the forecast rows from scratch and feeds the two temperature charts, returning
     * early before initView. Tapping a row or the origin view opens the item's MobileLink joined
     * with cityCode by ConvertUtil.buildLink; a view whose tag is not a String does nothing.
     */
    public void showForecast(List<WeatherForecastsInfo.ForecastsItem> forecastsList, final String cityCode) {
        if (weatherLayout == null) return;
        View.OnClickListener weatherItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() instanceof String) {
                    StatsReporter.report("button_010");
                    String tags = (String) v.getTag();
                    String webUrl = ConvertUtil.buildLink(tags, cityCode);
                    Bundle bundle = new Bundle();
                    bundle.putString("loadingUrl", webUrl);
                    openNextPage(WebEmbActivity.class, bundle, 0, 0);
                }
            }
        };
        weatherLayout.setVisibility(View.VISIBLE);
        // With the forecast showing, the tabs' top margin drops to 0.
        setTabTopMargin(0);
        LinearLayout forecastsItemLayout = weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_item_layout"));
        forecastsItemLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        List<Integer> maxTempList = new ArrayList<>();
        List<Integer> minTempList = new ArrayList<>();
        for (int i = 0; i < forecastsList.size(); i++) {
            WeatherForecastsInfo.ForecastsItem forecastsItem = forecastsList.get(i);
            // Items missing the day source or either temperature bound are skipped entirely, so
            // they get no row and no chart point.
            if (forecastsItem == null || forecastsItem.Day == null || forecastsItem.Day.LocalSource == null
                    || forecastsItem.Temperature == null || forecastsItem.Temperature.Maximum == null
                    || forecastsItem.Temperature.Minimum == null) {
                continue;
            }
            View child = inflater.inflate(ResourceHelper.getLayoutId(getContext(), "lock_weather_item_layout"), forecastsItemLayout, false);
            String forecastsDate = "";
            String forecastsWeek = "";
            // Date and weekday come from the list index rather than the row count, so a skipped
            // item still uses up its day.
            String[] data = ChargeDurationHelper.getForecastDates(i);
            forecastsDate = data[0];
            forecastsWeek = data[1];
            ((TextView) child.findViewById(ResourceHelper.getId(getContext(), "content_weather_forecasts_week"))).setText(forecastsWeek);
            ((TextView) child.findViewById(ResourceHelper.getId(getContext(), "content_weather_forecasts_data"))).setText(forecastsDate);
            ((ImageView) child.findViewById(ResourceHelper.getId(getContext(), "content_weather_forecasts_icon")))
                    .setImageResource(getWeatherIconId(forecastsItem.Day.LocalSource.WeatherCode));
            // The casts cut temperatures toward zero, so 23.7 becomes 23 and -1.5 becomes -1; both
            // lists grow together and stay in row order.
            maxTempList.add((int) forecastsItem.Temperature.Maximum.Value);
            minTempList.add((int) forecastsItem.Temperature.Minimum.Value);
            // Only the row for the last list entry hides its divider.
            if (i == forecastsList.size() - 1) {
                child.findViewById(ResourceHelper.getId(getContext(), "content_weather_divider")).setVisibility(View.GONE);
            }
            forecastsItemLayout.addView(child);
            // The tag carries the link that the click listener above reads.
            child.setTag(forecastsItem.MobileLink);
            child.setOnClickListener(weatherItemClickListener);
            // The origin view takes the first list entry's link, and only when that entry passed
            // the checks.
            if (i == 0) {
                View originView = weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_weather_origin"));
                originView.setTag(forecastsItem.MobileLink);
                originView.setOnClickListener(weatherItemClickListener);
            }
        }
        WeatherChartView maxWeatherChartView = weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_max_weather_chart"));
        maxWeatherChartView.setTemperatures(maxTempList);
        WeatherChartView minWeatherChartView = weatherLayout.findViewById(ResourceHelper.getId(getContext(), "lock_content_min_weather_chart"));
        minWeatherChartView.setTemperatures(minTempList);
    }

    /**
     * A null or empty url hides the indices text; the url is stored either way and read when the
     * text is tapped.
     */
    public void setIndicesUrl(String url) {
        indicesUrl = url;
        if (indicesText != null)
            indicesText.setVisibility(TextUtils.isEmpty(indicesUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // View ids are resolved by name at runtime, so each click compares against getId
        // rather than fixed constants.
        if (v.getId() == ResourceHelper.getId(getContext(), "lock_content_game_enter")) {
            StatsReporter.report("lock_008");
            Leto.getInstance().startGameCenter(getActivity());
        } else if (v.getId() == ResourceHelper.getId(getContext(), "lock_content_weather_day_layout")
                || v.getId() == ResourceHelper.getId(getContext(), "lock_content_weather_indices")) {
            StatsReporter.report("button_010");
            // The day area opens dayUrl and the indices text opens indicesUrl.
            String weatherUrl = v.getId() == ResourceHelper.getId(getContext(), "lock_content_weather_day_layout") ? dayUrl : indicesUrl;
            Bundle bundle = new Bundle();
            bundle.putString("loadingUrl", weatherUrl);
            openNextPage(WebEmbActivity.class, bundle, 0, 0);
        }
    }

    /**
     * Applies the margin to the game entry when the game center is enabled, and to the tab
     * indicator otherwise.
     */
    private void setTabTopMargin(int topMargin) {
        if (AppConfig.gameCenterEnabled) {
            ViewGroup.MarginLayoutParams indicatorLayoutParams = (ViewGroup.MarginLayoutParams) gameEnterView.getLayoutParams();
            indicatorLayoutParams.topMargin = topMargin;
            gameEnterView.setLayoutParams(indicatorLayoutParams);
        } else {
            ViewGroup.MarginLayoutParams indicatorLayoutParams = (ViewGroup.MarginLayoutParams) tabIndicator.getLayoutParams();
            indicatorLayoutParams.topMargin = topMargin;
            tabIndicator.setLayoutParams(indicatorLayoutParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so the value exists before initView and the scroll callback use it.
        defaultTopMargin = ResourceHelper.getDimensionPixelSize(getContext(), "px_80");
        channelCall = ChannelRepository.requestChannels(getContext(), new NewsChannelCallBack() {
            @Override
            public void onUpdateChannel(List<ChannelInfo> newsChannelList) {
                LogUtil.log("contentScreen: 锁屏信息流频道更新" + (newsChannelList == null ? 0 : newsChannelList.size()));
                channelCall = null;
                // Replaces any earlier list; a null or empty list builds no pages.
                channels = newsChannelList;
                // Builds the adapter only once, and only after a view exists; a view rebuilt later
                // gets its own in initView. In the other order, initView makes the call.
                if (mParentView != null && pagerAdapter == null) {
                    updateViewPage();
                }
            }
        });
        // Logs 0 unless the callback already ran synchronously inside requestChannels.
        LogUtil.log("contentScreen: 锁屏信息流频道" + (channels == null ? 0 : channels.size()));
    }

    /**
     * Does nothing while channels is null or empty or the fragment is detached. Each call makes a
     * new adapter, rebinds the tabs, restores currentPage and points the header at that page's
     * fragment, creating the fragment if needed.
     */
    public void updateViewPage() {
        if (channels != null && channels.size() > 0) {
            if (!isAdded()) return;
            pagerAdapter = new ChannelPagerAdapter(
                    getChildFragmentManager());
            contentPager.setAdapter(pagerAdapter);
            // Bind the tabs to the ViewPager
            tabIndicator.setViewPager(contentPager);
            tabIndicator.setCurrentItem(currentPage);
            if (pagerAdapter.getItem(currentPage) != null) {
                headerPager.setScrollableView(pagerAdapter.getItem(currentPage));
            }
        }
    }

    /**
     * Holds one ChannelFragment per channel in an array sized by the channel count at
     * construction.
     */
    public class ChannelPagerAdapter extends FragmentPagerAdapter {
        private ChannelFragment[] fragments = null;

        public ChannelPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Pre-fills the array with fragments the manager already holds under the tag
            // FragmentPagerAdapter gives each page, so pages restored after recreation are reused;
            // the rest stay null until getItem.
            fragments = new ChannelFragment[getCount()];
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = (ChannelFragment) fragmentManager.findFragmentByTag(
                        FragmentTagUtils.makeFragmentName(contentPager.getId(), getItemId(i)));
            }
        }

        @Override
        public ChannelFragment getItem(int index) {
            // Creates a missing page from its channel and caches it, so later calls return the
            // same instance.
            if (fragments[index] == null) {
                ChannelInfo newChannel = channels.get(index);
                fragments[index] = ChannelFragment.newInstance(1610612738, newChannel);
            }
            return fragments[index];
        }

        /**
         * Unlike getItem, this never creates a fragment; an index past the array gives null.
         */
        public ChannelFragment getFragmentAt(int position) {
            if (fragments != null && fragments.length > position) {
                return fragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            return channels == null ? 0 : channels.size();
        }

        /**
         * A fragment in the array keeps its index; any other one is reported as POSITION_NONE so
         * the ViewPager removes it.
         */
        @Override
        public int getItemPosition(Object object) {
            for (int i = 0; i < fragments.length; i++) {
                if (object == fragments[i]) {
                    return i;
                }
            }
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).name;
        }
    }

    @Override
    public void onHeaderScrolled(int currentScroll, int headerScroll) {
        // Acts only while the game entry or weather block is shown. scroll is the distance left
        // before full collapse, and the margin becomes defaultTopMargin minus it, changed only
        // within the last defaultTopMargin pixels and at both ends. With defaultTopMargin 80 and
        // headerScroll 300: current 250 gives scroll 50 and margin 30, current 100 gives 200 and
        // no change, current 0 forces margin 0, and current 300 gives margin 80.
        if (gameEnterView.getVisibility() == View.VISIBLE || weatherLayout.getVisibility() == View.VISIBLE) {
            int scroll = headerScroll - currentScroll;
            if (scroll < defaultTopMargin || currentScroll == headerScroll || currentScroll == 0) {
                if (currentScroll == 0) {
                    scroll = defaultTopMargin;
                } else if (currentScroll == headerScroll) {
                    scroll = 0;
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabIndicator.getLayoutParams();
                layoutParams.topMargin = defaultTopMargin - scroll;
                tabIndicator.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels an unfinished channel load when the fragment goes away. The view may be rebuilt
        // before that, and onCreate does not start the load again.
        if (channelCall != null) {
            channelCall.cancel();
            channelCall = null;
        }
        super.onDestroy();
    }
}
