/*
 * Shows a full-screen lock screen over the keyguard as a three-page ViewPager: a blank page on the
 * left, a charge or news page in the middle where it opens, and a weather page on the right.
 * Swiping fully onto the blank page reports an event and finishes the activity, and back and home
 * key events are consumed. Weather comes from a chain of requests: the stored location is resolved
 * to a location key, which then drives three further requests. Their results are pushed into
 * whichever pages the adapter has already created, and requestCalls and lastWeatherTime tie the
 * requests to onDestroy and an hourly throttle.
 */
package com.teldalin.murphy.ui.screen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldalin.murphy.http.model.config.LockWeatherInfo;
import com.teldalin.murphy.http.model.config.MurphySdkConfig;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.http.model.weather.WeatherConditionsInfo;
import com.teldalin.murphy.http.model.weather.WeatherForecastsInfo;
import com.teldalin.murphy.http.model.weather.WeatherIndicesInfo;
import com.teldalin.murphy.http.model.weather.WeatherLocationInfo;
import com.teldalin.murphy.ui.base.BaseActivity;

import lib.sdk.core.net.WeatherApi;
import lib.sdk.core.util.ChannelRepository;
import lib.sdk.core.util.ConvertUtil;
import lib.sdk.core.util.LocationStore;
import lib.sdk.core.util.LogUtil;
import lib.sdk.core.util.ResourceHelper;
import lib.sdk.core.util.StatsReporter;

import java.util.List;

import okhttp3.Call;

public class LockScreenActivity extends BaseActivity {
    /**
     * A value of 1 selects the charging page and styling; any other value gives the news page.
     */
    private int lockScreenType;
    /**
     * The page last selected in the pager; the unlock check in onPageScrolled requires it to be 0.
     */
    private int currentPage;
    /**
     * Set once the unlock swipe has finished the activity, so later scroll callbacks don't report
     * or finish again.
     */
    private boolean closed;
    private LockPagerAdapter pagerAdapter;

    private ChannelInfo newsChannel;

    private View bottomLayout;
    private ViewPager viewPager;

    private boolean weatherEnabled;
    private String apiKey;
    private String secret;
    private String partnerCode;

    /**
     * Start time of the last weather refresh. A value of 0 lets the next fetch go ahead
     * immediately, which is why every failed response resets it.
     */
    private long lastWeatherTime;
    /**
     * Slots 0 to 3 hold the location, conditions, forecast and indices calls. Each callback clears
     * its own slot, and onDestroy cancels whatever remains.
     */
    private Call[] requestCalls = new Call[4];

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations makes the screen close with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getApplicationContext(), "lock_activity_lock_screen");
    }

    @Override
    public void initData(Bundle savedInstanceState, Intent intent) {
        // Portrait is forced on every API level except 26, where the orientation is left as it is.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Window window = getWindow();
        // These flags let the window appear over the keyguard and dismiss the keyguard when it is
        // not secure.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        lockScreenType = intent.getIntExtra("lockScreenType", 0);
        newsChannel = (ChannelInfo) intent.getSerializableExtra("newsScreenChannel");
        // The open event is reported after one second and dropped if the screen is already
        // finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    StatsReporter.report((lockScreenType == 1) ? "lock_002" : "lock_001");
                }
            }
        }, 1000);
    }

    @Override
    public void initView() {
        bottomLayout = findViewById(ResourceHelper.getId(getApplicationContext(), "lock_bottom_layout"));
        ImageView leftSlideView = findViewById(ResourceHelper.getId(getApplicationContext(), "lock_bottom_left_slide"));
        ImageView rightSlideView = findViewById(ResourceHelper.getId(getApplicationContext(), "lock_bottom_right_slide"));
        ((AnimationDrawable) leftSlideView.getDrawable()).start();
        ((AnimationDrawable) rightSlideView.getDrawable()).start();

        // Charging mode hides the divider and recolors the bottom bar, its labels and the slide
        // arrows.
        if (lockScreenType == 1) {
            findViewById(ResourceHelper.getId(getApplicationContext(), "lock_screen_divider")).setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(0x4CFFFFFF);
            ((TextView) findViewById(ResourceHelper.getId(getApplicationContext(), "lock_screen_left_text"))).setTextColor(0xffb7b7b7);
            ((TextView) findViewById(ResourceHelper.getId(getApplicationContext(), "lock_screen_right_text"))).setTextColor(0xffb7b7b7);
            leftSlideView.setColorFilter(0xffe7e7e7);
            rightSlideView.setColorFilter(0xffe7e7e7);
        }

        viewPager = findViewById(ResourceHelper.getId(getApplicationContext(), "lock_screen_pager"));
        pagerAdapter = new LockPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset is 0 on the middle page and rises to 1 toward either side page, and
                // the bottom bar's alpha is derived from it. For example, position 0 with
                // positionOffset 0.25 gives 0.75, and position 1 with 0.25 gives 0.25.
                if (position == 0 || position == 1) {
                    float offset = position == 0 ? (1 - positionOffset) : positionOffset;
                    float alpha = ConvertUtil.calcAlpha(offset, 1, -8);
                    bottomLayout.setAlpha(alpha);
                }

                // swiping fully onto the first page unlocks the screen
                if (!closed && currentPage == 0 && position == 0 && positionOffset <= 0.001f) {
                    // This runs only after onPageSelected has set currentPage to 0 and the scroll
                    // has settled within 0.001 of the left edge; closed blocks a second report.
                    StatsReporter.report("button_008");
                    finish();
                    closed = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Reaching the weather page is reported as its own event.
                if (position == 2) {
                    StatsReporter.report("button_007");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager opens on the middle page without animation, so page 0 can only be reached by
        // swiping.
        viewPager.setCurrentItem(1, false);

        MurphySdkConfig config = ChannelRepository.getSdkConfig(this);
        // Each level of the config is checked in turn. If any level is missing, weatherEnabled
        // stays false and the fetch below returns at once.
        if (config != null && config.sdkConfigApiDTO != null && config.sdkConfigApiDTO.sdkLockScreenConfig != null
                && config.sdkConfigApiDTO.sdkLockScreenConfig.sdkLockScreenWeatherConfig != null) {
            LockWeatherInfo weatherConfig = config.sdkConfigApiDTO.sdkLockScreenConfig.sdkLockScreenWeatherConfig;
            weatherEnabled = weatherConfig.isOpenWeather();
            apiKey = weatherConfig.apiKey;
            secret = weatherConfig.secret;
            partnerCode = weatherConfig.partnerCode;
        }
        // This fetch and the one in onResume share the hourly throttle, so when both run close
        // together only the first sends requests.
        fetchWeatherLocation(apiKey, secret, partnerCode);
    }

    @Override
    public boolean isStatusBarImmerse() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Calls still pending are cancelled; calls that have already answered set their slot back
        // to null.
        if (requestCalls != null) {
            for (Call call : requestCalls) {
                if (call != null) call.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed so they don't close the screen; in this class the
        // screen is finished only by the unlock swipe.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchWeatherLocation(apiKey, secret, partnerCode);
    }

    private void fetchWeatherLocation(String apiKey, String secret, String partnerCode) {
        // Disabled weather, an empty or missing stored location, or a refresh started less than
        // 3,600,000 ms (one hour) ago each end the fetch without sending any request.
        String location = LocationStore.getLocation(getApplicationContext());
        // weather is refreshed at most once an hour
        if (!weatherEnabled || TextUtils.isEmpty(location) || System.currentTimeMillis() - lastWeatherTime < 60 * 60 * 1000) {
            LogUtil.log("lockScreen: 天气未更新;" + weatherEnabled + ";" + location);
            return;
        }
        // The timestamp is taken before the request, so repeated resumes during a slow request
        // don't start a second chain.
        lastWeatherTime = System.currentTimeMillis();

        requestCalls[0] = WeatherApi.requestLocation(location, apiKey, secret, new WeatherApi.WeatherCallback<WeatherLocationInfo>() {
            @Override
            public void onResult(WeatherLocationInfo weatherLocation, String debugInfo) {
                requestCalls[0] = null;
                // Without a location key the follow-up requests can't be made, so the throttle is
                // reset to allow a retry on the next resume.
                if (weatherLocation == null || TextUtils.isEmpty(weatherLocation.Key)) {
                    lastWeatherTime = 0;
                    return;
                }
                // The city comes from the administrative area's name and is empty if that is
                // absent; the locality name is passed alongside it.
                String city = weatherLocation.AdministrativeArea != null ? weatherLocation.AdministrativeArea.LocalizedName : "";
                if (pagerAdapter != null) {
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        // getFragment returns null for pages the pager hasn't created yet, and
                        // instanceof skips those, so only existing pages receive the city.
                        if (pagerAdapter.getFragment(i) instanceof NewsScreen) {
                            NewsScreen screen = (NewsScreen) pagerAdapter.getFragment(i);
                            screen.setCityName(city, weatherLocation.LocalizedName);
                        } else if (pagerAdapter.getFragment(i) instanceof WeatherHeaderScreen) {
                            WeatherHeaderScreen screen = (WeatherHeaderScreen) pagerAdapter.getFragment(i);
                            screen.setCityText(city, weatherLocation.LocalizedName);
                        }
                    }
                }
                // The location key drives the three remaining requests, and each request fills its
                // own requestCalls slot.
                fetchWeatherConditions(weatherLocation.Key, apiKey, secret, partnerCode);
                fetchWeatherForecasts(weatherLocation.Key, apiKey, secret, partnerCode);
                fetchWeatherIndices(weatherLocation.Key, apiKey, secret, partnerCode);
            }
        });
    }

    private void fetchWeatherConditions(String locationKey, String apiKey, String secret, String partnerCode) {
        requestCalls[1] = WeatherApi.requestCurrentConditions(locationKey, apiKey, secret, new WeatherApi.WeatherCallback<WeatherConditionsInfo[]>() {
            @Override
            public void onResult(WeatherConditionsInfo[] weatherConditions, String debugInfo) {
                requestCalls[1] = null;
                // Only the first conditions entry is used.
                if (weatherConditions == null || weatherConditions.length <= 0 || weatherConditions[0] == null) {
                    lastWeatherTime = 0;
                    return;
                }
                WeatherConditionsInfo conditionsInfo = weatherConditions[0];
                String iconCode = conditionsInfo.LocalSource != null ? conditionsInfo.LocalSource.WeatherCode : "";
                String weatherText = conditionsInfo.WeatherText;
                if (conditionsInfo.Temperature != null && conditionsInfo.Temperature.Metric != null) {
                    // The metric value is truncated: WeatherText "Sunny" with 23.7 gives "Sunny
                    // 23°C", with two spaces.
                    weatherText += "  " + (int) conditionsInfo.Temperature.Metric.Value + "°C";
                }
                String mobileLink = ConvertUtil.buildLink(conditionsInfo.MobileLink, partnerCode);
                if (pagerAdapter != null) {
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        if (pagerAdapter.getFragment(i) instanceof NewsScreen) {
                            NewsScreen screen = (NewsScreen) pagerAdapter.getFragment(i);
                            screen.updateWeather(iconCode, weatherText, mobileLink);
                        } else if (pagerAdapter.getFragment(i) instanceof WeatherHeaderScreen) {
                            WeatherHeaderScreen screen = (WeatherHeaderScreen) pagerAdapter.getFragment(i);
                            screen.updateWeather(iconCode, weatherText, mobileLink);
                        }
                    }
                }
            }
        });
    }

    private void fetchWeatherForecasts(String locationKey, String apiKey, String secret, String partnerCode) {
        requestCalls[2] = WeatherApi.requestDailyForecasts(locationKey, apiKey, secret, new WeatherApi.WeatherCallback<WeatherForecastsInfo>() {
            @Override
            public void onResult(WeatherForecastsInfo weatherForecast, String debugInfo) {
                requestCalls[2] = null;
                if (weatherForecast == null) {
                    lastWeatherTime = 0;
                    return;
                }
                List<WeatherForecastsInfo.ForecastsItem> forecasts = weatherForecast.DailyForecasts;
                // An empty forecast list counts as a failure and resets the throttle, the same as
                // a null response.
                if (forecasts == null || forecasts.size() <= 0) {
                    lastWeatherTime = 0;
                    return;
                }
                if (pagerAdapter != null) {
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        // Only the weather page shows forecasts; the middle page is not updated
                        // here.
                        if (pagerAdapter.getFragment(i) instanceof WeatherHeaderScreen) {
                            WeatherHeaderScreen screen = (WeatherHeaderScreen) pagerAdapter.getFragment(i);
                            screen.showForecast(weatherForecast.DailyForecasts, partnerCode);
                        }
                    }
                }
            }
        });
    }

    private void fetchWeatherIndices(String locationKey, String apiKey, String secret, String partnerCode) {
        requestCalls[3] = WeatherApi.requestIndices(locationKey, apiKey, secret, new WeatherApi.WeatherCallback<WeatherIndicesInfo[]>() {
            @Override
            public void onResult(WeatherIndicesInfo[] weatherIndices, String debugInfo) {
                requestCalls[3] = null;
                if (weatherIndices == null || weatherIndices.length <= 0 || weatherIndices[0] == null) {
                    lastWeatherTime = 0;
                    return;
                }
                // Only the first index entry's link is used, and both page types receive it.
                String mobileLink = ConvertUtil.buildLink(weatherIndices[0].MobileLink, partnerCode);
                if (pagerAdapter != null) {
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        if (pagerAdapter.getFragment(i) instanceof NewsScreen) {
                            NewsScreen screen = (NewsScreen) pagerAdapter.getFragment(i);
                            screen.setIndicesUrl(mobileLink);
                        } else if (pagerAdapter.getFragment(i) instanceof WeatherHeaderScreen) {
                            WeatherHeaderScreen screen = (WeatherHeaderScreen) pagerAdapter.getFragment(i);
                            screen.setIndicesUrl(mobileLink);
                        }
                    }
                }
            }
        });
    }

    public class LockPagerAdapter extends FragmentPagerAdapter {
        /**
         * The array is sized by getCount(), so it always has three slots. getItem creates the
         * fragments lazily and caches them here so the weather callbacks can reach them.
         */
        private Fragment[] fragments = new Fragment[getCount()];

        public LockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getFragment(int position) {
            // Returns null for out-of-range positions and for pages not yet built, so callers must
            // handle null.
            return (fragments == null || fragments.length <= position) ? null : fragments[position];
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the blank unlock target and page 1 depends on lockScreenType; position 2
            // and any other position get the weather page. Each fragment is built once and then
            // reused.
            if (fragments[position] == null) {
                switch (position) {
                    case 0:
                        fragments[position] = new BlankScreen();
                        break;
                    case 1:
                        fragments[position] = lockScreenType == 1 ? new ChargeScreenFragment() : NewsScreen.newInstance(newsChannel);
                        break;
                    case 2:
                    default:
                        fragments[position] = new WeatherHeaderScreen();
                        break;
                }
            }
            return fragments[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // A cached fragment keeps its slot index; any other object is reported as
            // POSITION_NONE.
            for (int i = 0; i < fragments.length; i++) {
                if (object == fragments[i]) {
                    return i;
                }
            }
            return POSITION_NONE;
        }
    }

}
