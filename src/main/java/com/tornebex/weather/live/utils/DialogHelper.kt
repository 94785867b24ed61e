/*
 * Builds and shows the app's modal dialogs, and every method follows the same pattern. A new
 * BaseFlyDialogFragment is initialised against the host activity with an anonymous DialogLifecycle
 * that supplies a layout, a theme and an onDialogViewCreated hook, and the dialog is then passed
 * to showDialog. Inside the hook the content view is bound to its generated binding class, views
 * are filled from the method arguments, and click handlers usually call dismissDialog before
 * running the caller's callbacks. The object keeps no state between calls; any value that must
 * outlive a user action, such as a picked date, is held in closures captured by the hook.
 */
package com.tornebex.weather.live.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.initImmersionBar
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.spToPx
import com.tornebex.common.ext.toActivity
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AQIResponse
import com.tornebex.weather.live.data.bean.LuckyDrawShelveResponse
import com.tornebex.weather.live.data.bean.UpdateResponse
import com.tornebex.weather.live.databinding.DialogAqiBinding
import com.tornebex.weather.live.databinding.DialogConfirmBinding
import com.tornebex.weather.live.databinding.DialogDatePickerBinding
import com.tornebex.weather.live.databinding.DialogExitNativeBinding
import com.tornebex.weather.live.databinding.DialogLuckyDrawConfirmBinding
import com.tornebex.weather.live.databinding.DialogLuckyDrawGuideBinding
import com.tornebex.weather.live.databinding.DialogSplashAdBinding
import com.tornebex.weather.live.databinding.DialogUpdateBinding
import com.tornebex.weather.live.ui.adapter.CommonFragmentAdapter
import com.tornebex.weather.live.ui.fragments.AqiChildFragment
import com.tornebex.weather.live.ui.view.picker.date.DatePicker
import com.gyf.immersionbar.ImmersionBar
import com.nlf.calendar.Solar
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import util.ext.getColorRes
import ui.statusbar.StatusBarConfig
import lib.ui.binding.ext.bindView
import app.ui.dialog.DialogLifecycle
import lib.ui.core.base.dialog.dismissDialog
import lib.ui.core.base.dialog.showDialog
import lib.ui.core.ext.intervalClick
import com.blankj.utilcode.util.AppUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * @desc 对话框帮助类
 */
object DialogHelper {

    /**
     * 显示升级对话框
     */
    fun showUpdateDialog(
        response: UpdateResponse,
        activity: FragmentActivity,
        cancelAction: () -> Unit,
        action: (BaseFlyDialogFragment, View) -> Unit
    ): BaseFlyDialogFragment {
        // The update dialog takes the activity directly, while the other methods get it from a
        // LifecycleOwner through toActivity.
        val dialog = BaseFlyDialogFragment().init(
            activity,
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_update
                }

                override fun getThemeId(): Int {
                    return R.style.CommonDialogStyle
                }

                @SuppressLint("SetTextI18n")
                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    // Because the dialog is not cancelable, the back key and outside taps do not
                    // close it, so the buttons wired below are the only way out.
                    dialog.isCancelable = false
                    // bind returns null when the view is not a data-binding layout root, and then
                    // this whole setup block is skipped.
                    DataBindingUtil.bind<DialogUpdateBinding>(contentView)?.apply {
                        // Cancel is hidden whenever isupload is non-zero. For example, isupload =
                        // 1 leaves only the ensure button, and isupload = 0 shows both buttons.
                        tvCancel.isGone = response.isupload != 0
                        // A "V" is put in front of the version, so a version_str of "2.3.1" is
                        // shown as "V2.3.1".
                        tvVersion.text = "V${response.version_str}"
                        tvContent.text = response.remark

                        // Ensure does not dismiss the dialog itself. The action gets both the
                        // dialog and its view, so the caller decides when to close it.
                        tvEnsure.intervalClick {
                            action(dialog, contentView)
                            // This event is tracked only after the caller's action has returned.
                            AgentEvent.trackEvent10167()
                        }
                        // Cancel dismisses the dialog first, then notifies the caller, and only
                        // then records its own event.
                        tvCancel.intervalClick {
                            dismissDialog(dialog)
                            cancelAction()
                            AgentEvent.trackEvent10168()
                        }
                    }
                }
            }
        )
        // Only the update and splash dialogs return their instance, so the caller can keep it and
        // close it later.
        showDialog(dialog)
        return dialog
    }

    /**
     * 显示启动广告对话框
     */
    fun showSplashAdDialog(
        owner: LifecycleOwner,
        onAdClose: () -> Unit
    ): BaseFlyDialogFragment {
        val dialog = BaseFlyDialogFragment().init(
            owner.toActivity(),
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_splash_ad
                }

                override fun getThemeId(): Int {
                    return R.style.splashAdDialogStyle
                }

                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    //设置背景颜色
                    ImmersionBar.with(dialog)
                        .run {
                            StatusBarConfig.apply {
                                statusBarColor(com.tornebex.common.R.color.transparent)
                                // barParams is read here, before the assignment a few lines below
                                // replaces it. The dark-font flag therefore comes from the params
                                // saved by an earlier call, and it falls back to true on the first
                                // call, when barParams is null.
                                statusBarDarkFont(barParams?.statusBarDarkFont ?: true)
                                // The navigation bar colours are changed only when a navigation
                                // bar is reported for this dialog.
                                if (ImmersionBar.hasNavigationBar(dialog)) {
                                    navigationBarColor(com.tornebex.common.R.color.transparent)
                                    navigationBarDarkIcon(barParams?.navigationBarDarkIcon ?: true)
                                }
                                // The current params are saved so that the next call can read
                                // their dark-font and dark-icon flags.
                                barParams = getBarParams()
                            }
                            // init applies all the settings gathered above; none of them take
                            // effect before it runs.
                            init()
                        }

                    // bindView may return null, and in that case no ad is requested.
                    contentView.bindView<DialogSplashAdBinding>()?.apply {
                        // When the ad closes, the only thing that happens is the caller's
                        // onAdClose. This block does not dismiss the dialog itself.
                        splashAdFlAd.showCutBackSplashAd(dialog) {
                            setOnAdClose {
                                onAdClose()
                            }
                        }
                    }
                }
            }
        )
        showDialog(dialog)
        return dialog
    }

    /**
     * 显示再考虑一下对话框
     */
    fun showExitNativeDialog(owner: LifecycleOwner) {
        val dialog = BaseFlyDialogFragment().init(
            owner.toActivity(),
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_exit_native
                }

                override fun getThemeId(): Int {
                    return R.style.FullscreenDialogStyle
                }

                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    // The fullscreen theme needs the immersion bar set up on the dialog before any
                    // content is shown.
                    dialog.initImmersionBar()
                    DataBindingUtil.bind<DialogExitNativeBinding>(contentView)?.apply {
                        exitNativeTvExit.intervalClick {
                            // The exit button ends the whole app through AppUtils.exitApp, rather
                            // than only closing the dialog.
                            AppUtils.exitApp()
                        }
                        exitNativeTvStayApp.intervalClick {
                            dismissDialog(dialog)
                        }

                        // The ad container gets the dialog, so the ad is tied to this dialog's
                        // lifecycle.
                        exitNativeFlAd.showExitNativeAd(dialog)
                    }
                }
            }
        )
        showDialog(dialog)
    }

    /**
     * 显示提示对话框
     */
    fun showConfirmDialog(
        owner: LifecycleOwner,
        title: String = "温馨提示",
        content: String,
        cancel: String = "",
        ensure: String = "",
        cancelCallback: () -> Unit = {},
        ensureCallback: (BaseFlyDialogFragment) -> Boolean = { true },
    ) {
        val dialog = BaseFlyDialogFragment().init(
            owner.toActivity(),
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_confirm
                }

                override fun getThemeId(): Int {
                    return R.style.CommonDialogStyle
                }

                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    // Because it is not cancelable, the dialog can only be closed from the two
                    // buttons.
                    dialog.isCancelable = false

                    DataBindingUtil.bind<DialogConfirmBinding>(contentView)?.apply {
                        confirmTvTitle.text = title
                        confirmTvContent.text = content

                        // An empty cancel or ensure string leaves the label that the layout
                        // defines. The defaults are "", so by default the layout's own text is
                        // shown.
                        if (cancel.isNotEmpty()) {
                            confirmTvCancel.text = cancel
                        }
                        if (ensure.isNotEmpty()) {
                            confirmTvEnsure.text = ensure
                        }

                        // Cancel always dismisses the dialog before calling cancelCallback.
                        confirmTvCancel.intervalClick {
                            dismissDialog(dialog)
                            cancelCallback()
                        }
                        confirmTvEnsure.intervalClick {
                            // The return value of ensureCallback decides whether the dialog
                            // closes. Returning false keeps it open, so the callback can reject
                            // the action and leave the dialog on screen. The default returns true,
                            // which dismisses it.
                            if (ensureCallback(dialog)) {
                                dismissDialog(dialog)
                            }
                        }
                    }
                }
            }
        )
        showDialog(dialog)
    }

    /**
     * 显示日期选择对话框
     */
    fun showDatePickerDialog(
        owner: LifecycleOwner,
        curDayCalendar: Calendar,
        selectCalendar: Calendar,
        onEnsureAction: (year: Int, month: Int, day: Int) -> Unit
    ) {
        // The selected date is read once, when the method is called. Later changes to
        // selectCalendar are not seen by the dialog.
        val year = selectCalendar.year
        val month = selectCalendar.month
        val day = selectCalendar.day

        val dialog = BaseFlyDialogFragment().init(
            owner.toActivity(),
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_date_picker
                }

                override fun getThemeId(): Int {
                    return R.style.CommonDialogStyle
                }

                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    contentView.bindView<DialogDatePickerBinding>()?.apply {
                        // The picker starts on the selected date.
                        datePick.setDate(year, month, day)

                        // Formats the header as the year in digits + "年" + the lunar month name +
                        // "月" + the lunar day name + "周" + the weekday name, all taken from one
                        // Solar instance.
                        val updateDate = { newYear: Int, newMonth: Int, newDay: Int ->
                            val solar = Solar(newYear, newMonth, newDay)
                            val lunar = solar.lunar
                            val solarDate =
                                "${newYear}年${lunar.monthInChinese}月${lunar.dayInChinese}周${solar.weekInChinese}"
                            datePickerTvDate.text = solarDate
                        }
                        // Fills the header with the starting date before any date has been picked.
                        updateDate(year, month, day)

                        // These variables are captured by the listener and by both buttons, and
                        // they hold the most recent pick. They start at the initial selection, so
                        // pressing ensure without scrolling returns the original date.
                        var newYear = year
                        var newMonth = month
                        var newDay = day
                        datePick.setOnDateSelectedListener(object :
                            DatePicker.OnDateSelectedListener {
                            // These parameters hide the outer year, month and day inside this
                            // method.
                            override fun onDateSelected(year: Int, month: Int, day: Int) {
                                newYear = year
                                newMonth = month
                                newDay = day

                                // The header updates on every pick, but the caller hears nothing
                                // until a button is pressed.
                                updateDate(newYear, newMonth, newDay)
                            }
                        })

                        // The current-day button replaces whatever was scrolled to with
                        // curDayCalendar and confirms straight away.
                        datePickerTvCurDay.intervalClick {
                            newYear = curDayCalendar.year
                            newMonth = curDayCalendar.month
                            newDay = curDayCalendar.day

                            dismissDialog(dialog)
                            onEnsureAction(newYear, newMonth, newDay)
                        }
                        // Ensure dismisses the dialog and passes on the last date picked, or the
                        // initial one if nothing was picked.
                        datePickerTvEnsure.intervalClick {
                            dismissDialog(dialog)
                            onEnsureAction(newYear, newMonth, newDay)
                        }
                    }
                }
            }
        )
        showDialog(dialog)
    }

    /**
     * 显示空气质量对话框
     */
    fun showAqiDialog(owner: LifecycleOwner, position: Int, aqiList: List<AQIResponse>) {
        val dialog = BaseFlyDialogFragment().init(
            owner.toActivity(),
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_aqi
                }

                override fun getThemeId(): Int {
                    return R.style.CommonDialogStyle
                }

                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    DataBindingUtil.bind<DialogAqiBinding>(contentView)?.apply {
                        aqiIvClose.intervalClick {
                            dismissDialog(dialog)
                        }

                        // The helper keeps the tab indicator in step with the pager's selected
                        // page.
                        val fragmentContainerHelper = FragmentContainerHelper()

                        // One child fragment is made per AQI entry, in the same order. Page i,
                        // title i and aqiList[i] therefore all refer to the same entry.
                        val fragments = mutableListOf<Fragment>()
                        aqiList.forEach {
                            fragments.add(AqiChildFragment.newInstance(it))
                        }

                        // The dialog's childFragmentManager is used, so the pages live and die
                        // with the dialog.
                        aqiVp.adapter = CommonFragmentAdapter(
                            fragments,
                            dialog.childFragmentManager
                        )
                        // ViewPager keeps up to five pages on each side of the current page. With
                        // six entries, for example, every page stays created while swiping.
                        aqiVp.offscreenPageLimit = 5

                        // Only page selection is forwarded. Scroll progress is ignored, so the
                        // indicator jumps to a tab instead of following the finger.
                        aqiVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // Passing false moves the indicator without animation.
                                fragmentContainerHelper.handlePageSelected(position, false)
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }

                        })

                        val commonNavigator = CommonNavigator(owner.toActivity())
                        commonNavigator.adapter = object : CommonNavigatorAdapter() {

                            override fun getCount(): Int {
                                return aqiList.size
                            }

                            override fun getIndicator(context: Context): IPagerIndicator {
                                val indicator = LinePagerIndicator(context)
                                // In wrap-content mode, the line under a title is as wide as that
                                // title's text.
                                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                                indicator.setColors(getColorRes(R.color.colorPrimary))
                                return indicator
                            }

                            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                                colorTransitionPagerTitleView.normalColor = getColorRes(R.color.color_333333)
                                // The normal and selected colours are the same, so the title text
                                // never changes colour. Only the line indicator marks the current
                                // tab.
                                colorTransitionPagerTitleView.selectedColor = getColorRes(R.color.color_333333)
                                // Six titles share a 350dp strip. For example, if 350.dp
                                // gives 1050 px, each title is 175 px wide.
                                colorTransitionPagerTitleView.width = 350.dp / 6
                                colorTransitionPagerTitleView.textSize = 12f
                                // getOrNull turns an index beyond the list into a null title
                                // instead of an exception.
                                colorTransitionPagerTitleView.text = aqiList.getOrNull(index)?.name
                                colorTransitionPagerTitleView.intervalClick {
                                    // Tapping a title jumps straight to its page. The page
                                    // listener then moves the indicator.
                                    aqiVp.setCurrentItem(index, false)
                                }
                                return colorTransitionPagerTitleView
                            }
                        }

                        aqiIndicator.navigator = commonNavigator
                        // The helper is attached only after the navigator is set, so it drives a
                        // fully built indicator.
                        fragmentContainerHelper.attachMagicIndicator(aqiIndicator)

                        // The starting page is set last, after the listener and indicator are
                        // wired, so this selection also reaches the indicator. ViewPager clamps a
                        // position that is out of range; for example, 8 with six entries shows
                        // page 5.
                        aqiVp.setCurrentItem(position, false)
                    }
                }
            }
        )
        showDialog(dialog)
    }

    /**
     * 显示幸运大抽奖确认对话框
     */
    fun showLuckyDrawConfirmDialog(
        owner: LifecycleOwner,
        title: String = "",
        desc: String = "",
        cancel: String = "离开",
        ensure: String = "再考虑下",
        cancelCallback: () -> Unit = {},
        ensureCallback: () -> Unit = {},
    ) {
        val dialog = BaseFlyDialogFragment().init(
            owner.toActivity(),
            object : DialogLifecycle {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_lucky_draw_confirm
                }

                override fun getThemeId(): Int {
                    return R.style.FullscreenDialogStyle2
                }

                override fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View) {
                    dialog.initImmersionBar()
                    // Because it is not cancelable, only the two buttons close the dialog.
                    dialog.isCancelable = false

                    DataBindingUtil.bind<DialogLuckyDrawConfirmBinding>(contentView)?.apply {
                        // The box artwork is loaded from a drawable resource through loadImage.
                        luckyDrawConfirmIvBox.loadImage(R.drawable.dialog_lucky_draw_confirm_box)

                        luckyDrawConfirmTvTitle.text = title
                        luckyDrawConfirmTvDesc.text = desc
                        // Unlike showConfirmDialog, the labels here are always set, so passing ""
                        // shows a blank button instead of the layout's text.
                        luckyDrawConfirmTvCancel.text = cancel
                        luckyDrawConfirmTvEnsure.text = ensure

                        // Each button dismisses the dialog before running its callback.
                        luckyDrawConfirmTvCancel.intervalClick {
                            dismissDialog(dialog)
                            cancelCallback()
                        }
                        luckyDrawConfirmTvEnsure.intervalClick {
                            dismissDialog(dialog)
                            ensureCallback()
                        }
                    }
                }
            }
        )
        showDialog(dialog)
    }

    /**
     * 显示幸运大抽奖引导对话框
     */
    fun showLuckyDrawGuideDialog(
        owner: LifecycleOwner,
        response: LuckyDrawShelveResponse,
        onClick: (id: Int) -> Unit = {}
    ) {
        val dialog =
            BaseFlyDialogFragment().init(
                owner.toActivity(),
                object : DialogLifecycle {

                    override fun getLayoutId(): Int {
                        return R.layout.dialog_lucky_draw_guide
                    }

                    override fun getThemeId(): Int {
                        return R.style.FullscreenDialogStyle2
                    }

                    override fun onDialogViewCreated(
                        dialog: BaseFlyDialogFragment,
                        contentView: View
                    ) {
                        dialog.initImmersionBar()
                        // The dialog is not cancelable, but a tap on the root layout below still
                        // closes it.
                        dialog.isCancelable = false

                        DataBindingUtil.bind<DialogLuckyDrawGuideBinding>(contentView)?.apply {
                            // A tap anywhere on the root layout dismisses the dialog.
                            luckyDrawGuideCl.intervalClick {
                                dismissDialog(dialog)
                            }
                            // The empty click handler makes this inner view take taps on itself,
                            // so they do not reach the root's dismiss handler.
                            luckyDrawGuideViewLd.intervalClick { }

                            // When an item is picked inside the view, the dialog is dismissed
                            // first and then the item's id is passed to the caller's onClick.
                            luckyDrawGuideViewLd.setData(
                                response,
                                onClick = { id ->
                                    dismissDialog(dialog)
                                    onClick(id)
                                }
                            )
                        }
                    }
                }
            )
        showDialog(dialog)
    }

}
