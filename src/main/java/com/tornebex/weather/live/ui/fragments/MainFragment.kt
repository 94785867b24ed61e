/*
 * Builds the app's main screen: a bottom tab bar tied to a ViewPager2 of tab fragments, plus
 * handlers for shared view model events. initTabClasses turns an ordered list of tab ids into
 * parallel lists of fragment classes, labels, icons and colors. initViewPage then reads those
 * lists by position to create the pager and one TabBarItem per tab. Observers crossfade the
 * background when the visible weather child reports itself, switch tabs by fragment class, and
 * route push payloads to a warning screen or a web page. Back needs two presses within two seconds
 * to exit.
 */
package com.tornebex.weather.live.ui.fragments

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import app.fly.ext.observe
import app.fly.core.thread.ThreadUtil
import app.view.util.removeAllChildren
import app.weather.WeatherCache
import com.tornebex.common.ext.getDrawable
import com.tornebex.common.ext.initFragmentPager
import com.tornebex.common.ui.views.tabview.TabBarItem
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AlertEntity
import com.tornebex.weather.live.data.bean.UMPushResponse
import com.tornebex.weather.live.databinding.FragmentMainBinding
import com.tornebex.weather.live.ext.jumpToWarning
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.tiamosu.databinding.delegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig
import util.ext.getColorRes

class MainFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentMainBinding>()

    private var bgDrawable: Drawable? = null
    /**
     * These lists run in parallel, one entry per tab at the same index; initViewPage reads them
     * all by position, so each tab must add to every list in the same order.
     */
    private val tabTextList by lazy { ArrayList<String>() }
    private val tabImgNormalIcons by lazy { ArrayList<Int>() }
    private val tabImgSelectedIcons by lazy { ArrayList<Int>() }
    private val tabTextNormalColors by lazy { ArrayList<Int>() }
    private val tabTextSelectedColors by lazy { ArrayList<Int>() }
    private val fragments by lazy { ArrayList<Class<out Fragment>>() }
    private val fragmentList by lazy { ArrayList<Fragment>() }
    /**
     * Background index last shown; -1 means none yet, so the first valid child index always starts
     * a transition.
     */
    private var currentIndex = -1
    /**
     * Backgrounds already loaded, keyed by the weather child's currentIndex; checked before
     * loading again.
     */
    private val bottomBgArray by lazy { SparseArray<Drawable>() }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_main)
    }

    /**
     * Tab lists must be filled before the pager is built, because initViewPage reads them.
     */
    override fun initView(rootView: View?) {
        initTabClasses()
        initViewPage()
    }

    override fun initEvent() {
        dataBinding.bottomTab.setOnItemSelectedListener {
            // index is the tab position, which matches the fragments list; CalendarFragment has no
            // branch, so its tab logs no click event.
            onItemSelected { index, _ ->
                when (fragments[index]) {
                    WeatherFragment::class.java -> AgentEvent.clickWeatherTab()
                    NewsFragment::class.java -> AgentEvent.clickNewsTab()
                    SettingFragment::class.java -> AgentEvent.clickSettingTab()
                }
            }
        }
    }

    override fun createObserver() {
        observe(sharedViewModel.fragmentHashLiveData) {
            // runCatching swallows any exception raised while resolving the child or updating the
            // background.
            kotlin.runCatching {
                val fragment = getCurrentWeatherChild() ?: return@observe
                val hashCode = fragment.hashCode()

                // The posted value must equal the current weather child's hashCode, so a null
                // value or a hash from any other child leaves the background unchanged.
                if (it == null || hashCode != it) {
                    return@observe
                }

                updateWeatherBg(fragment)
            }
        }

        observe(sharedViewModel.tabJump) {
            // The class is looked up in the same list the pager was built from, so the index is
            // the tab's position.
            val index = fragments.indexOf(it)
            dataBinding.bottomTab.selectCurrentItem(index)
        }

        observe(sharedViewModel.umPushData) { response ->
            response?.let { handleUmPush(it) }
        }
    }

    override fun loadData() {
    }

    private fun handleUmPush(response: UMPushResponse) {
        // Categories 10020 and 10024 open a warning page, and 10025 opens a web page only when
        // code is 0; every other category is ignored.
        when (response.category) {
            "10020", "10024" -> {
                val entity = AlertEntity()
                // Zero-padded to four digits, e.g. a code of 7 becomes "0007".
                entity.code = "%04d".format(response.code)
                entity.description = response.body
                entity.title = response.title
                entity.pubtimestamp = response.timestamp
                jumpToWarning(entity, true)
            }

            "10025" -> {
                if (response.code == 0) {
                    openWebPage(response.href, response.title)
                }
            }

            else -> {}
        }
    }

    private fun getFragmentAt(position: Int): Fragment? {
        return fragmentList.getOrNull(position)
    }

    private fun getCurrentPageIndex(): Int {
        return dataBinding.mainViewPager.currentItem
    }

    /**
     * Returns null when the current page is not a WeatherFragment or has not been created yet,
     * since getOrNull gives null for an unknown position.
     */
    private fun getCurrentWeatherChild(): WeatherChildFragment? {
        val fragment = getFragmentAt(getCurrentPageIndex())
        return (fragment as? WeatherFragment)?.getCurrentFragment()
    }

    private fun initTabClasses() {
        // Tab ids in display order: 1 weather, 6 calendar, 2 news, 5 settings
        var tabs = "1,6,2,5".split(",")

        // The news tab is dropped if the status bar is not immersive or isUseMurphyNews is 0; the
        // tabs are then weather, calendar and settings.
        if (!StatusBarConfig.isImmersive
            || WeatherCache.appConfig.isUseMurphyNews == 0
        ) {
            tabs = tabs.filter { it != "2" }
        }

        // An id with no branch adds nothing to any list, so the parallel lists stay aligned.
        tabs.forEach {
            when (it) {
                "1" -> {
                    fragments.add(WeatherFragment::class.java)
                    tabTextList.add("天气")
                    tabImgNormalIcons.add(R.drawable.main_tab_weather_unselected)
                    tabImgSelectedIcons.add(R.drawable.main_tab_weather_selected)
                    tabTextNormalColors.add(getColorRes(R.color.color_8d8d8d))
                    tabTextSelectedColors.add(getColorRes(R.color.color_1e1e1e))
                }

                "2" -> {
                    fragments.add(NewsFragment::class.java)
                    tabTextList.add("新闻")
                    tabImgNormalIcons.add(R.drawable.main_tab_news_unselected)
                    tabImgSelectedIcons.add(R.drawable.main_tab_news_selected)
                    tabTextNormalColors.add(getColorRes(R.color.color_8d8d8d))
                    tabTextSelectedColors.add(getColorRes(R.color.color_1e1e1e))
                }

                "5" -> {
                    fragments.add(SettingFragment::class.java)
                    tabTextList.add("设置")
                    tabImgNormalIcons.add(R.drawable.main_tab_my_unselected)
                    tabImgSelectedIcons.add(R.drawable.main_tab_my_selected)
                    tabTextNormalColors.add(getColorRes(R.color.color_8d8d8d))
                    tabTextSelectedColors.add(getColorRes(R.color.color_1e1e1e))
                }

                "6" -> {
                    fragments.add(CalendarFragment::class.java)
                    tabTextList.add("日历")
                    tabImgNormalIcons.add(R.drawable.main_tab_calendar_unselected)
                    tabImgSelectedIcons.add(R.drawable.main_tab_calendar_selected)
                    tabTextNormalColors.add(getColorRes(R.color.color_8d8d8d))
                    tabTextSelectedColors.add(getColorRes(R.color.color_1e1e1e))
                }
            }
        }
    }

    private fun initViewPage() {
        // Cleared so a repeated setup does not append a second set of fragments.
        if (fragmentList.isNotEmpty()) {
            fragmentList.clear()
        }

        // fragmentList is filled by this callback, and getFragmentAt expects its positions to
        // match the pager's.
        dataBinding.mainViewPager.initFragmentPager(
            this,
            fragments
        ) { fragment, _ ->
            fragmentList.add(fragment)
        }.let {
            dataBinding.bottomTab.setViewPager2(it)

            // Clearing the old children means getChildAt(position) below finds the item inflated
            // in the same loop pass.
            dataBinding.bottomTab.removeAllChildren()
            val items = mutableListOf<TabBarItem>()

            val size = tabTextList.size
            for (position in 0 until size) {
                layoutInflater.inflate(
                    R.layout.layout_tab_bar_item,
                    dataBinding.bottomTab
                )

                // Inflating with a root attaches the new item and returns the root, so the item is
                // fetched by its child index instead.
                val tabBarItem = dataBinding.bottomTab.getChildAt(position) as? TabBarItem ?: continue
                // ViewPager2 starts on item 0, so the first tab is shown as selected.
                if (position == 0) {
                    tabBarItem.setSelected(true)
                }
                tabBarItem.setIcons(
                    tabImgNormalIcons[position],
                    tabImgSelectedIcons[position]
                )
                tabBarItem.setTextColors(
                    tabTextNormalColors[position],
                    tabTextSelectedColors[position]
                )
                tabBarItem.configText { this.text = tabTextList[position] }
                items.add(tabBarItem)
            }
            dataBinding.bottomTab.setTabBarItem(items)
        }
    }

    private fun updateWeatherBg(weatherChildFragment: WeatherChildFragment) {
        // -1 means the child has no background yet.
        if (weatherChildFragment.currentIndex == -1) return

        // When the index matches the last one shown, the fade is not run again.
        if (weatherChildFragment.currentIndex != currentIndex) {
            currentIndex = weatherChildFragment.currentIndex

            // Crossfades from the previous drawable to the new one over 800 ms. On the first run,
            // or when the new drawable is null, a transparent ColorDrawable(0) is used instead.
            val startTransition: (Drawable?) -> Unit = { newDrawable ->
                val oldDrawable = bgDrawable ?: ColorDrawable(0)
                bgDrawable = newDrawable ?: ColorDrawable(0)
                dataBinding.ivBgPic.setImageDrawable(
                    TransitionDrawable(
                        arrayOf(
                            oldDrawable,
                            bgDrawable
                        )
                    ).apply { startTransition(800) }
                )
            }

            // A cached drawable starts the transition at once, and the early return skips the
            // load.
            bottomBgArray.get(weatherChildFragment.currentIndex)?.let {
                startTransition(it)
                return
            }

            // On a cache miss, the loaded resource is stored under the index, and the transition
            // is posted to the main thread.
            weatherChildFragment.currentIndex.getDrawable {
                onResourceReady { resource, _, _, _, _ ->
                    bottomBgArray.put(
                        weatherChildFragment.currentIndex,
                        resource
                    )
                    ThreadUtil.runOnMain {
                        startTransition(resource)
                    }
                }
            }
        }
    }

    /**
     * Returns true on every path, so this fragment always consumes back.
     */
    override fun onBackPressed(): Boolean {
        // While the cut-back splash ad shows, back is consumed with no exit prompt.
        if (WeatherCache.splashAdShowing) {
            return true
        }
        val currentTime = System.currentTimeMillis()
        // A second press less than 2000 ms after the first exits: with an immersive status bar an
        // exit dialog is shown, otherwise the app exits. For example, presses at 0 and 1500 ms
        // exit, while presses at 0 and 2500 ms reset the timer and show the prompt again.
        if (currentTime - lastBackPressTime < BACK_PRESS_INTERVAL_MS) {
            if (StatusBarConfig.isImmersive) {
                DialogHelper.showExitNativeDialog(this)
            } else {
                AppUtils.exitApp()
            }
        } else {
            lastBackPressTime = System.currentTimeMillis()
            showMessage("再按一次退出")
        }
        return true
    }

    companion object {
        private const val BACK_PRESS_INTERVAL_MS = 2000L
        /**
         * Kept in the companion, so the timestamp is shared by all instances and survives
         * recreation of the fragment.
         */
        private var lastBackPressTime = 0L
    }
}
