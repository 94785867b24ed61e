/*
 * Shows one news channel under a collapsible header that carries the clock, the date and a weather
 * summary. newInstance stores the channel in the arguments and onCreate reads it back. initView
 * binds the views, embeds one ChannelFragment as the header's scrollable content, and starts a
 * time receiver that refreshes both clock texts. The host pushes weather, city and link data
 * through the public setters, which can arrive before or after the views are bound, so view access
 * there is guarded. Header scrolling sets the alpha of the two clock texts, and one exposure event
 * is reported once the screen is visible with weather text present.
 */
package com.teldalin.murphy.ui.screen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;

import com.teldalin.murphy.news.channel.ChannelFragment;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.lock.receiver.TimeBroadcastReceiver;
import com.teldalin.murphy.ui.base.BaseFragment2;
import com.teldalin.murphy.ui.details.web.WebEmbActivity;
import com.teldalin.murphy.widget.headerpager.HeaderViewPager;

import lib.sdk.core.util.ConvertUtil;
import lib.sdk.core.util.ChargeDurationHelper;
import lib.sdk.core.util.LocationStore;
import lib.sdk.core.util.ResourceHelper;
import lib.sdk.core.util.StatsReporter;
import murphy.lock.sdk.dialog.StyleDialog;

/**
 * 锁屏新闻页，具有天气信息头部、且带有时间组件
 */
public class NewsScreen extends BaseFragment2 implements View.OnClickListener, HeaderViewPager.HeaderScrollerListener {

    private HeaderViewPager headerPager;
    private View headerBgView;
    private View weatherBgView;
    private TextView time1Text;
    private TextView time2Text;
    private TextView dataText;
    private View weatherLayout;
    private ImageView weatherIconView;
    private TextView weatherStatusText;
    private TimeBroadcastReceiver timeReceiver;
    private ChannelFragment channelFragment;
    /**
     * Channel read from the arguments in onCreate; initView hands it to the embedded
     * ChannelFragment when it has to create one.
     */
    private ChannelInfo channel;
    /**
     * Gravity last chosen in the style dialog, passed back to the dialog so it opens on the
     * current choice; starts at 0.
     */
    private int selectedStyle;
    private String cityName;
    private String weatherStatus;

    /**
     * Fallback link for the weather tap, set by updateWeather; indicesUrl wins whenever it is
     * non-empty.
     */
    private String defaultUrl;

    private String indicesUrl;

    /**
     * userVisible mirrors the last onUserVisibility value; exposureLogged stops reportExposureOnce
     * from sending more than once per instance.
     */
    private boolean userVisible;
    private boolean exposureLogged;

    /**
     * The channel travels in the arguments Bundle under "newsScreenChannel", so it comes back with
     * the fragment after recreation; putSerializable needs ChannelInfo to be Serializable.
     */
    public static NewsScreen newInstance(ChannelInfo channel) {
        NewsScreen newsScreen = new NewsScreen();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsScreenChannel", channel);
        newsScreen.setArguments(bundle);
        return newsScreen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel = (ChannelInfo) getArguments().getSerializable("newsScreenChannel");
    }

    public void setIndicesUrl(String indicesUrl) {
        this.indicesUrl = indicesUrl;
    }

    /**
     * Only the city name is stored; the text is rebuilt now if the view is bound, and again by
     * each updateWeather call.
     */
    public void setCityName(String provinceName, String cityName) {
        this.cityName = cityName;
        updateCityWeatherText();
    }

    public void updateWeather(String cityCode, String weatherStatus, String defaultUrl) {
        this.defaultUrl = defaultUrl;
        this.weatherStatus = weatherStatus;
        // A city code of "00" leaves both backgrounds as they are; any other code switches the
        // header to lock_weather_header_bg4 and lets LocationStore set the weather background,
        // which needs both background views bound already.
        if (!TextUtils.equals(cityCode, "00")) {
            headerBgView.setBackgroundResource(ResourceHelper.getDrawableId(getContext(), "lock_weather_header_bg4"));
            LocationStore.setWeatherBackground(cityCode, weatherBgView);
        }
        if (weatherIconView != null && isAdded()) {
            // Looks up the icon by name, so a code such as 12 gives lock_weather_icon_12;
            // getIdentifier returns 0 when no such drawable exists, and then
            // lock_weather_icon_other is used.
            int weatherResId = getResources().getIdentifier("lock_weather_icon_" + cityCode,
                    "drawable", getActivity().getPackageName());
            if (weatherResId <= 0)
                weatherResId = ResourceHelper.getDrawableId(getContext(), "lock_weather_icon_other");
            weatherIconView.setImageResource(weatherResId);
        }
        // The text is refreshed first so reportExposureOnce can see it, and only then is the
        // weather block made visible.
        updateCityWeatherText();
        reportExposureOnce();
        if (weatherLayout != null) weatherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Joins status and city with two spaces and drops an empty part: "Rain" and "Town" give "Rain
     * Town", an empty status with "Town" gives "Town", both empty give "", and a status without a
     * city keeps the two trailing spaces.
     */
    private void updateCityWeatherText() {
        if (weatherStatusText != null) {
            String cityWeatherText = TextUtils.isEmpty(weatherStatus) ? "" : weatherStatus + "  ";
            cityWeatherText = TextUtils.isEmpty(cityName) ? cityWeatherText : cityWeatherText + cityName;
            weatherStatusText.setText(cityWeatherText);
        }
    }

    @Override
    public void onHeaderScrolled(int headerCurrentScroll, int headerScroll) {
        // Collapse ratio clamped to 1: with headerScroll 200, a scroll of 50 gives 0.25 and 200 or
        // more gives 1. Both clock texts take their alpha from this same ratio, passed to
        // calcAlpha with the mirrored arguments 8, 0 and -8, 1.
        float m2 = Math.min(headerCurrentScroll / (headerScroll * 1.0f), 1);
        time1Text.setAlpha(ConvertUtil.calcAlpha(m2, 8, 0));
        time2Text.setAlpha(ConvertUtil.calcAlpha(m2, -8, 1));
        // The date text is vertically centred only when the header is fully collapsed and
        // top-aligned at every other scroll position.
        dataText.setGravity(headerCurrentScroll == headerScroll ? Gravity.CENTER_VERTICAL : Gravity.TOP);
    }

    @Override
    public void onUserVisibility(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // The date is refreshed each time the screen becomes visible, because the time
            // receiver only updates the clock texts.
            if (dataText != null) dataText.setText(ChargeDurationHelper.getDateText());
        }
        reportExposureOnce();
    }

    /**
     * Sends the event only when the screen is visible and the weather text is non-empty. Both
     * onUserVisibility and updateWeather call it, so whichever of the two completes the pair
     * triggers it, and exposureLogged then blocks any repeat for this instance.
     */
    private void reportExposureOnce() {
        if (userVisible && !exposureLogged) {
            if (weatherStatusText != null && !TextUtils.isEmpty(weatherStatusText.getText())) {
                StatsReporter.report("button_011");
                exposureLogged = true;
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getContext(), "lock_fragment_news_screen");
    }

    @Override
    public void onPrepareData() {

    }

    @Override
    public void initView(View rootView) {
        // Every view id here is resolved by name through ResourceHelper at runtime.
        rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_more_icon")).setOnClickListener(this);
        headerPager = (HeaderViewPager) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_header_pager"));
        headerPager.setHeaderScrollerListener(this);

        headerBgView = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_header_bg"));
        weatherBgView = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_weather_bg"));
        headerBgView.setBackgroundResource(LocationStore.getHeaderBackgroundRes(getContext()));


        time1Text = (TextView) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_time1"));
        time2Text = (TextView) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_time2"));
        dataText = (TextView) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_data"));
        weatherLayout = rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_weather_layout"));
        weatherIconView = (ImageView) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_weather_icon"));
        weatherStatusText = (TextView) rootView.findViewById(ResourceHelper.getId(getContext(), "lock_news_weather_status"));
        weatherLayout.setOnClickListener(this);

        int channelContainerId = ResourceHelper.getId(getContext(), "lock_news_fragment");
        // After recreation the child manager can already hold the ChannelFragment in its
        // container, so that one is reused; a new one is created and added only when none is
        // found, which avoids a second copy.
        channelFragment = (ChannelFragment) getChildFragmentManager().findFragmentById(channelContainerId);
        if (channelFragment == null) {
            channelFragment = ChannelFragment.newInstance(1610612737, channel);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(channelContainerId, channelFragment);
            // commitAllowingStateLoss lets the add go ahead even after state has been saved,
            // accepting that the add is lost if state is later restored from that save.
            fragmentTransaction.commitAllowingStateLoss();
        }
        // Ties the header's collapse scrolling to the channel list's scrolling.
        headerPager.setScrollableView(channelFragment);
        updateTimeText();

        // The listener refreshes both clock texts on each time change; updateTimeText above
        // already set them once for the first display.
        timeReceiver = TimeBroadcastReceiver.register(getContext());
        timeReceiver.setTimeListener(new TimeBroadcastReceiver.TimeListener() {
            @Override
            public void onTimeChanged() {
                updateTimeText();
            }
        });
        dataText.setText(ChargeDurationHelper.getDateText());

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceHelper.getId(getContext(), "lock_news_more_icon")) {
            StatsReporter.report("button_003");
            // The dialog opens on the current gravity; a pick is stored and applied to the clock's
            // parent, which must be a LinearLayoutCompat for the cast to hold.
            StyleDialog.show(getActivity(), selectedStyle, new StyleDialog.StyleListener() {
                @Override
                public void onStyleSelected(int gravity) {
                    selectedStyle = gravity;
                    ((LinearLayoutCompat) time1Text.getParent()).setGravity(gravity);
                }
            });
        } else if (v == weatherLayout) {
            StatsReporter.report("button_009");
            // indicesUrl is preferred; defaultUrl from updateWeather is used when indicesUrl is
            // null or empty.
            String webUrl = TextUtils.isEmpty(indicesUrl) ? defaultUrl : indicesUrl;
            Bundle bundle = new Bundle();
            bundle.putString("loadingUrl", webUrl);
            openNextPage(WebEmbActivity.class, bundle, 0, 0);
        }
    }

    /**
     * Both clock texts always show the same time string; only their alpha differs while the header
     * scrolls.
     */
    private void updateTimeText() {
        String time = ChargeDurationHelper.getTimeText(getActivity());
        time1Text.setText(time);
        time2Text.setText(time);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver created in initView before the view is torn down; skipped when
        // initView never ran.
        if (timeReceiver != null) {
            getActivity().unregisterReceiver(timeReceiver);
        }
        super.onDestroyView();
    }

}
