/*
 * Shows a charging lock screen page with the clock and date, the battery percentage as a wave, an
 * estimated time to full, a three-step progress indicator and a native ad slot. initView looks up
 * the views by resource name, registers a time receiver and a battery-changed receiver, and starts
 * the ad load. onDestroyView stops the wave, unregisters both receivers and passes the loaded ad
 * to AdLoader.destroyAd. The battery receiver writes the shared level and charging fields, and
 * onUserVisibility reads them to resume or stop the wave when the page is shown or hidden. The
 * settings button opens ChargeSettingActivity, and the chosen index comes back through
 * onActivityResult.
 */
package com.teldalin.murphy.ui.screen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldalin.murphy.http.model.config.LockFeedConfig;
import com.teldalin.murphy.http.model.config.LockFeedMesType;
import com.teldalin.murphy.http.model.config.LockSwitchInfo;
import com.teldalin.murphy.http.model.config.MurphySdkConfig;
import com.teldalin.murphy.http.model.config.NewsAdvertItem;
import com.teldalin.murphy.lock.receiver.TimeBroadcastReceiver;
import com.teldalin.murphy.ui.base.BaseFragment2;
import com.teldalin.murphy.widget.WaveProgress;

import murphy.sdk.core.feature.ad.AdListener;
import murphy.sdk.core.feature.ad.AdLoader;
import lib.sdk.core.util.ChannelRepository;
import lib.sdk.core.util.ChargeDurationHelper;
import lib.sdk.core.util.LogUtil;
import lib.sdk.core.util.ResourceHelper;

import java.util.Random;

public class ChargeScreenFragment extends BaseFragment2 implements View.OnClickListener {

    private TextView chargeTimeView;
    private TextView chargeDataView;

    private WaveProgress waveProgress;

    private TextView chargeQuantityView;
    private TextView surplusTimeView;
    private View progressLayout;

    /**
     * Three labels for the charge bands: up to 40%, 41 to 79%, and 80% and above. The battery
     * receiver marks exactly one of them as selected.
     */
    private TextView[] progressViews = new TextView[3];

    private TimeBroadcastReceiver timeReceiver;

    /**
     * Set only by onUserVisibility. The battery receiver reads it so the wave animates only while
     * the page is shown.
     */
    private boolean userVisible;

    private int batteryLevel;
    private boolean charging;

    private ViewGroup adContainer;

    /**
     * Sent to the settings page in onClick and replaced in onActivityResult. It starts at 0 and is
     * not saved anywhere else.
     */
    private int chargeSettingIndex;
    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getContext(), "lock_fragment_charge_screen");
    }

    @Override
    public void initView(View containerView) {

        chargeTimeView = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_time"));
        chargeDataView = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_data"));

        waveProgress = (WaveProgress) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_wave_progress"));

        chargeQuantityView = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_quantity"));
        surplusTimeView = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_surplus_time"));
        progressLayout = containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_progress_layout"));

        progressViews[0] = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_progress1"));
        progressViews[1] = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_progress2"));
        progressViews[2] = (TextView) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_progress3"));

        containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_setting")).setOnClickListener(this);

        // The returned receiver is kept so onDestroyView can unregister it. Its listener refreshes
        // the clock text on each time tick, and the two lines below fill the clock and date once
        // so they are not empty until the first tick.
        timeReceiver = TimeBroadcastReceiver.register(getContext());

        timeReceiver.setTimeListener(() -> chargeTimeView.setText(ChargeDurationHelper.getTimeText(getActivity())));
        chargeTimeView.setText(ChargeDurationHelper.getTimeText(getActivity()));
        chargeDataView.setText(ChargeDurationHelper.getDateText());

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registration and the views are filled without waiting for a change.
        // onDestroyView unregisters it.
        getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        adContainer = (ViewGroup) containerView.findViewById(ResourceHelper.getId(getContext(), "lock_charge_ad_container"));

        // Runs last, after adContainer has been looked up, because loadChargeAd clears and fills
        // that container.
        loadChargeAd();
    }

    /**
     * 加载充电锁屏广告
     */
    private void loadChargeAd() {
        // Clears any earlier ad first, so a config that leads to an early return leaves the slot
        // empty.
        adContainer.removeAllViews();
        MurphySdkConfig sdkConfig = ChannelRepository.getSdkConfig(getActivity());
        if (sdkConfig == null || sdkConfig.sdkConfigApiDTO == null || sdkConfig.sdkConfigApiDTO.sdkLockScreenConfig == null) {
            LogUtil.log("chargeScreen: 没有配置充电锁屏广告");
            return;
        }
        LockFeedConfig feedConfig = sdkConfig.sdkConfigApiDTO.sdkLockScreenConfig;
        boolean video = false;
        LockSwitchInfo switchInfo = feedConfig.sdkLockScreenBasicConfig;
        // The ad is video only when a basic config exists and its message type is SM_VIDEO. A
        // missing basic config falls back to a non-video ad.
        if (switchInfo != null && switchInfo.sdkLockScreenMessageType == LockFeedMesType.SM_VIDEO) {
            video = true;
        }
        LogUtil.log("chargeScreen: 充电锁屏广告video" + video);
        NewsAdvertItem advertItem = feedConfig.getAdvertItem(video, "SDK_L_AD_CHARGE");
        if (advertItem == null) {
            return;
        }
        NewsAdvertItem.AdvertPosInfo adPosInfo = advertItem.getAdPosInfo();
        if (adPosInfo == null)
            return;

        // The ad is placed in adContainer.
        AdLoader.loadNativeAd(adPosInfo, getActivity(), 0, adContainer, new AdListener() {
            @Override
            public void onAdRequest() {

            }

            @Override
            public void onAdLoaded(Object o) {
                // Kept so onDestroyView can hand it to AdLoader.destroyAd. It stays null if no ad
                // loaded.
                adObject = o;
            }

            @Override
            public void onAdFailed(String posInfo, int appId, String posId) {
                LogUtil.log("native: posInfo=" + posInfo + "; fail=" + appId + "  " + posId);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }

    /**
     * Written by the ad listener and read only in onDestroyView.
     */
    private Object adObject;

    /**
     * Raw extras from the latest battery broadcast. level divided by scale gives the percentage.
     */
    private int status;
    private int level;
    private int scale;
    // 预估剩余充电时间
    private long estimatedChargeMillis;

    /**
     * lastChangeTime is 0 until the first rise in level and is reset to 0 when charging stops, so
     * the first rise only records a start point and no estimate is made from it.
     */
    private long lastChangeTime;
    private int lastLevel;
    // 电量发生变化
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        // Index of the highlighted band label, recomputed on every broadcast while charging.
        private int selectedIndex;

        @Override
        public void onReceive(Context context, Intent intent) {

            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);

            // Converts the reading to a percentage, for example level 45 and scale 100 give 45.
            // Because of the int cast, a reading such as 0.999 rounds down to 99.
            batteryLevel = (int) ((level / (float) scale) * 100);

            // Only increases count. A steady or falling level keeps the previous time and
            // estimate.
            if (batteryLevel > lastLevel) {
                if (lastChangeTime > 0) {
                    // Time for the last step multiplied by the percent still missing. For example,
                    // 90 s between two readings at 60% gives 90,000 × 40 = 3,600,000 ms, or 60
                    // minutes. Each new value replaces the estimate, so it follows the
                    // percent still missing.
                    long timeEnd = System.currentTimeMillis();

                    // 按最近一次电量变化的耗时估算剩余充电时间
                    long timeOne = (timeEnd - lastChangeTime) * (100 - batteryLevel);
                    estimatedChargeMillis = timeOne;
                }
                lastChangeTime = System.currentTimeMillis();
                lastLevel = batteryLevel;
            }

            // Returns after the estimate bookkeeping so that state still advances, but before any
            // view is touched.
            if(waveProgress == null){
                return;
            }

            chargeQuantityView.setText(batteryLevel + "%");

            if (status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL) {

                charging = true;

                // Animation runs only when the page is visible and the battery is below 100%. At
                // 100% the level is still drawn, just without motion.
                waveProgress.setProgress(batteryLevel, batteryLevel == 100 ? false : userVisible);

                surplusTimeView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);

                if (batteryLevel == 100) {
                    surplusTimeView.setText(ResourceHelper.getString(getContext(), "lock_charge_time_status2"));
                } else {

                    // 还没有测得的预估值时按电量估算
                    if(estimatedChargeMillis <= 0) {
                        // The random fallback is used only while no measured value exists. Once
                        // set, it is kept until a measured value replaces it or charging
                        // stops.
                        estimatedChargeMillis = estimateChargeMillis(batteryLevel);
                    }

                    surplusTimeView.setText(getString(ResourceHelper.getStringId(getContext(), "lock_charge_time_status1"),
                            ChargeDurationHelper.formatDuration(estimatedChargeMillis)));
                }

                // Examples: 40% selects the first label, 41% and 79% select the second, and 80%
                // selects the third.
                if (batteryLevel <= 40) {
                    selectedIndex = 0;
                } else if (batteryLevel < 80) {
                    selectedIndex = 1;
                } else {
                    selectedIndex = 2;
                }
                for (int i = 0; i < progressViews.length; i++) {
                    progressViews[i].setSelected(i == selectedIndex);
                }

            } else {

                charging = false;

                waveProgress.stopWave(false);
                waveProgress.setProgress(batteryLevel, false);

                surplusTimeView.setVisibility(View.INVISIBLE);
                progressLayout.setVisibility(View.GONE);

                // Resets the estimate state so the next charging session starts fresh. Its first
                // rise sets a start point, and until the next rise the random fallback is shown.
                lastChangeTime = 0;
                lastLevel = 0;
                estimatedChargeMillis = 0;
            }
        }
    };

    // 充电时间预估
    private int estimateChargeMillis(int level) {
        // Picks a random value within a band set by the level, so two calls at the same level can
        // differ.
        Random random = new Random();

        int minutes = 0;
        if (level <= 10) {
            // nextInt(20) returns 0 to 19, so this band gives 70 to 89 minutes. The other bands
            // work the same way with their own base and width.
            minutes = 70 + random.nextInt(20);
        } else if (level > 10 && level <= 30) {
            minutes = 50 + random.nextInt(20);
        } else if (level > 30 && level <= 60) {
            minutes = 30 + random.nextInt(20);
        } else if (level > 60 && level <= 90) {
            minutes = 20 + random.nextInt(10);
        } else {
            minutes = 10 + random.nextInt(10);
        }
        // Converts minutes to milliseconds, for example 50 minutes gives 3,000,000. The largest
        // value, 89 minutes, is 5,340,000, which fits in an int.
        return minutes * 60 * 1000;
    }

    @Override
    public void onUserVisibility(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;

        // When the page becomes visible again, the date is refreshed and the wave resumes only if
        // the last battery broadcast reported charging below 100%.
        if (isVisibleToUser) {

            if (chargeDataView != null)
                chargeDataView.setText(ChargeDurationHelper.getDateText());

            if (waveProgress != null)
                waveProgress.setProgress(batteryLevel, charging && batteryLevel != 100);
        } else {
            if (waveProgress != null)
                waveProgress.stopWave(false);
        }
    }

    @Override
    public void onPrepareData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code that onClick passes to openNextPageResult. A cancelled result
        // leaves the index unchanged.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // Uses the current index as the default, so a result without this extra keeps the
                // old value.
                chargeSettingIndex = data.getIntExtra("chargeScreenSetIndex", chargeSettingIndex);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceHelper.getId(getContext(), "lock_charge_setting")) {
            Bundle bundle = new Bundle();
            // Sends the current index under the same key that onActivityResult reads back.
            bundle.putInt("chargeScreenSetIndex", chargeSettingIndex);
            openNextPageResult(ChargeSettingActivity.class, 10001, bundle, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {

        // The wave is stopped before the receivers are removed.
        if (waveProgress != null)
            waveProgress.stopWave(true);

        // Each receiver registered in initView is unregistered here, once per view lifetime, so
        // initView and onDestroyView must stay paired.
        if (timeReceiver != null)
            getActivity().unregisterReceiver(timeReceiver);

        if (batteryReceiver != null)
            getActivity().unregisterReceiver(batteryReceiver);

        // adObject may still be null here if no ad finished loading.
        AdLoader.destroyAd(adObject);
        super.onDestroyView();
    }
}
