/*
 * Drives the settings tab of the running app through ShellHost and checks what each setting does.
 * Unit choices are saved in AppPrefs and sent over the shared view model only when the page is
 * left. Push settings are posted once to the stub's push/set on leaving. The about page shows
 * extra ids after seven taps and has a privacy link. The update check, against the stub's latest
 * version, offers a dialog, a download and the installer. Other tests cover the location row, the
 * store and browser links, and WebActivity's back and close buttons.
 */
package com.tornebex.weather.live.calset

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.TimePicker
import app.media.AppPrefs
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonParser
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.dp
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.currentPage
import com.tornebex.weather.live.firstOf
import com.tornebex.weather.live.grantRequestedPermissions
import com.tornebex.weather.live.latestToastTexts
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.shell.ShellHost
import com.tornebex.weather.live.ui.activities.WebActivity
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.fragments.AboutFragment
import com.tornebex.weather.live.ui.fragments.PushFragment
import com.tornebex.weather.live.ui.fragments.UnitFragment
import com.tornebex.weather.live.ui.view.timepicker.TimePickerDialog
import com.tornebex.weather.live.utils.PushHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {

    private val host = ShellHost()

    @After
    fun stop() = host.stop()

    /**
     * The stub's latest version is set before the host starts, so the first update check already
     * sees it. The default is the app's own version, which offers no update.
     */
    private fun openSettings(latestVersionCode: Int = CommonConfig.versionCode) {
        host.server.latestVersionCode = latestVersionCode
        host.startReturning()
        host.tab("设置")
    }

    private fun titleBarBack() {
        // The title bar's left icon is the page's back button. 800 ms lets the navigation and the
        // leaving page's work finish.
        host.main.currentPage()!!.requireView().findViewById<View>(R.id.titleBar_ivLeft)!!.performClick()
        runMainLooper(800)
    }

    private fun row(id: Int) = host.view<ViewGroup>(id)

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call yields the
     * next activity started, or null.
     */
    private fun startedActivity(): Intent? = shadowOf(host.app).nextStartedActivity

    @Test
    fun aUnitChoiceIsSavedAndSentToTheWeatherPages() {
        openSettings()
        host.tap(R.id.setting_scvUnit)
        assertTrue(host.main.currentPage() is UnitFragment)
        val shared = (host.main.currentPage() as BaseFragment).sharedViewModel
        val sent = mutableListOf<String>()
        // The observers are attached before any change, so sent records only what the unit page
        // sends afterwards.
        shared.temperatureUnitChange.observeForever { sent += "temperature" }
        shared.windUnitChange.observeForever { sent += "wind" }

        host.tap(R.id.unit_temF, 200)
        host.tap(R.id.unit_windKm, 200)
        // Only the chosen row shows its check mark, so the Celsius row's mark is hidden after
        // Fahrenheit is chosen.
        assertFalse(row(R.id.unit_temC).findViewById<View>(R.id.stripCard_ivRight)!!.isShown)
        assertEquals(listOf("TEM_F", "WIND_KM"), listOf(AppPrefs.companyTem, AppPrefs.companyWind))
        // The choices are saved at once but not yet sent.
        assertTrue(sent.isEmpty())

        titleBarBack()
        // Leaving sends one signal per changed unit, temperature first.
        assertEquals(listOf("temperature", "wind"), sent)

        // Reopened, the page shows the saved choice; leaving unchanged sends nothing.
        host.tab("设置")
        host.tap(R.id.setting_scvUnit)
        assertTrue(row(R.id.unit_temF).findViewById<View>(R.id.stripCard_ivRight)!!.isShown)
        assertTrue(row(R.id.unit_windKm).findViewById<View>(R.id.stripCard_ivRight)!!.isShown)
        titleBarBack()
        // Leaving without a change sends nothing, so the count stays at two.
        assertEquals(2, sent.size)
    }

    @Test
    fun pushSettingsReachTheServerWhenThePageIsLeft() {
        openSettings()
        host.tap(R.id.setting_scvPush)
        assertTrue(host.main.currentPage() is PushFragment)
        // The page opens with the morning time at 07:30 and the evening time at 19:30.
        assertEquals("07:30" to "19:30", host.text(R.id.push_tvAmTime) to host.text(R.id.push_tvPmTime))

        // This unchecks the morning push, which is later sent as zopen 0.
        host.tap(R.id.push_ckAm, 100)
        host.tap(R.id.push_tvPmTime, 500)
        val picker = host.main.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single()
        val dialog = picker.dialog as android.app.AlertDialog
        // Picking 9:05 on the evening picker must show as 21:05 on the page.
        dialog.window!!.decorView.firstOf<TimePicker>()!!.apply { hour = 9; minute = 5 }
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        runMainLooper(300)
        assertEquals("21:05", host.text(R.id.push_tvPmTime))

        host.tap(R.id.push_scvChooseCity, 500)
        val cityDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val cities = cityDialog.findViewById<ViewGroup>(R.id.city_content)!!
        assertTrue(cities.childCount > 0)
        // The first row of the city dialog is expected to be the first cached location; its sid is
        // checked in the request below.
        val city = app.weather.WeatherCache.locations.first()
        cities.getChildAt(0).performClick()
        runMainLooper(300)
        cityDialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        runMainLooper(300)
        // Nothing is posted while the push page stays open.
        assertNull(host.server.received("push/set"))

        titleBarBack()
        // The body holds the morning push as ztime and zopen and the evening push as wtime and
        // wopen. cityReqs holds exactly one entry, the chosen city's sid.
        val sent = JsonParser.parseString(host.server.received("push/set")!!.body).asJsonObject
        assertEquals("07:30", sent["ztime"].asString)
        assertEquals(0, sent["zopen"].asInt)
        assertEquals("21:05", sent["wtime"].asString)
        assertEquals(1, sent["wopen"].asInt)
        assertEquals(city.sid.toString(), sent["cityReqs"].asJsonArray.single().asJsonObject["sid"].asString)

        // Once per leave: opening the page again sends nothing.
        host.tap(R.id.setting_scvPush)
        // Reopening the page must not post again; the stub still holds a single push/set request.
        assertEquals(1, host.server.receivedAll("push/set").size)
    }

    @Test
    fun aboutShowsTheVersionTheIdsAfterSevenTapsAndThePrivacyPage() {
        openSettings()
        host.tap(R.id.setting_scvAbout)
        assertTrue(host.main.currentPage() is AboutFragment)
        val version = host.view<TextView>(R.id.about_tvVersion)
        assertEquals("V1.0.0", version.text.toString())

        // The first six taps leave the text unchanged. The seventh adds the channel, device id and
        // push token lines, copies the whole text to the clipboard and shows a toast.
        repeat(6) { version.performClick() }
        assertEquals("V1.0.0", version.text.toString())
        version.performClick()
        runMainLooper(300)
        val lines = version.text.lines()
        assertTrue(lines.containsAll(listOf("channel：${Config.channel}", "deviceId：${Config.deviceId}", "pushToken：${PushHelper.deviceToken}")))
        assertEquals(version.text.toString(), ClipboardUtils.getText().toString())
        assertEquals("复制成功~", latestToastTexts().single())

        val links = host.view<TextView>(R.id.about_tvServer)
        val spans = (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)
        // The about text carries two links when Config.isAgreement is set and one otherwise. The
        // first link opens the privacy page on the stub server.
        assertEquals(if (Config.isAgreement) 2 else 1, spans.size)
        spans.first().onClick(links)
        val web = startedActivity()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("《隐私政策》", web.getStringExtra(WebActivity.KEY_TITLE))
        assertTrue(web.getStringExtra(WebActivity.KEY_URL)!!.startsWith(host.server.baseUrl + "html/newprivate"))
    }

    @Test
    fun anUpdateNewerThanTheAppShowsTheDialogAndTheDownloadGoesToTheInstaller() {
        // The file is named with the next version code: versionCode 5 gives app-6.apk in the app's
        // external Downloads folder.
        val apk = File(host.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-${CommonConfig.versionCode + 1}.apk")
        // The package manager reads the downloaded file as this app's next version; installs are allowed.
        shadowOf(host.app.packageManager).setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply {
            packageName = host.app.packageName
            versionCode = CommonConfig.versionCode + 1
        })
        // Allows the app to request package installs, so the flow can go on to the installer
        // intent.
        shadowOf(host.app.packageManager).setCanRequestPackageInstalls(true)
        openSettings(CommonConfig.versionCode + 1)
        // A newer version on the stub shows the dot on the update row.
        assertTrue(row(R.id.setting_scvUpdate).findViewById<View>(R.id.stripCard_ivDot)!!.isShown)

        // The update dialog is already showing once the tab is open.
        val dialog = host.dialog().requireView()
        // The dialog keeps its layout's 300dp width, both buttons in full view.
        assertEquals(300.dp, dialog.width)
        listOf(R.id.tv_cancel, R.id.tv_ensure).map { dialog.findViewById<View>(it)!! }.forEach { button ->
            val seen = Rect()
            // getGlobalVisibleRect returns false when no part of the view is visible, and equal
            // sizes mean nothing is clipped.
            assertTrue(button.getGlobalVisibleRect(seen) && seen.width() == button.width && seen.height() == button.height)
        }
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content)!!.text.startsWith("1. "))
        assertTrue(dialog.findViewById<View>(R.id.tv_cancel)!!.isShown)
        dialog.findViewById<View>(R.id.tv_ensure)!!.performClick()
        var installIntent: Intent? = null
        // Waits for both the file and a started activity. The intent is kept here because reading
        // it removes it from Robolectric's queue.
        runMainLooper(3_000) { apk.exists() && startedActivity()?.also { install -> installIntent = install } != null }

        // The stub server must have seen a download request for that same file name.
        assertNotNull(host.server.received("download/app-${CommonConfig.versionCode + 1}.apk"))
        assertTrue(apk.length() > 0)
        // The app keeps the downloaded file's path in AppPrefs.
        assertEquals(apk.absolutePath, AppPrefs.downloadApkPath)
        assertEquals(Intent.ACTION_VIEW, installIntent!!.action)
        assertEquals("application/vnd.android.package-archive", installIntent!!.type)
    }

    @Test
    fun aForcedUpdateWhoseDownloadFailsOffersTheDownloadAgain() {
        // The downloaded file is not read as this app's package, so the download fails after its progress.
        openSettings(CommonConfig.versionCode + 2)
        val dialog = host.dialog().requireView()
        assertFalse(dialog.findViewById<View>(R.id.tv_cancel)!!.isShown)
        dialog.findViewById<View>(R.id.tv_ensure)!!.performClick()
        // Waits up to three seconds for the failure toast.
        runMainLooper(3_000) { "下载失败~" in latestToastTexts() }
        // After the failure, the ensure button is offered again and cancel stays hidden.
        assertTrue(dialog.findViewById<View>(R.id.tv_ensure)!!.isShown)
        assertFalse(dialog.findViewById<View>(R.id.tv_cancel)!!.isShown)
    }

    @Test
    fun settingsShowTheLocationStatusTheLatestVersionAndTheStoreOrBrowserLinks() {
        openSettings()
        // Denies both location permissions. Switching to the weather tab and back makes the
        // settings page read the state again.
        shadowOf(host.app).denyPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        host.tab("天气")
        host.tab("设置")
        val location = row(R.id.setting_scvLocation).findViewById<TextView>(R.id.stripCard_tvDesc)!!
        assertEquals("未启动", location.text.toString())
        host.tap(R.id.setting_scvLocation, 300)
        // grantRequestedPermissions returns true only if the activity had asked. Granting it then
        // turns the row's status to the enabled text.
        assertTrue(host.main.grantRequestedPermissions())
        runMainLooper(300)
        assertEquals("已启用", location.text.toString())

        assertFalse(row(R.id.setting_scvUpdate).findViewById<View>(R.id.stripCard_ivDot)!!.isShown)
        host.tap(R.id.setting_scvUpdate)
        // When the stub's version equals the app's, the update row only shows the toast that the
        // app is up to date.
        assertEquals("当前已经是最新版本", latestToastTexts().single())

        // A newer version only known to version/max: no store on the device sends the user to the web site.
        host.server.latestVersionCode = CommonConfig.versionCode + 1
        host.tap(R.id.setting_scvUpdate)
        // With no app registered for the market intent, the update opens the fixed web address
        // instead.
        assertEquals(Uri.parse("http://www.weather.example/weather/"), startedActivity()!!.data)

        // With a store app, the rating row and the update both open this app's store page.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${host.app.packageName}"))
        // Registers a store activity so the package manager resolves the market intent for this
        // package.
        shadowOf(host.app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.store"; name = "com.store.Details" }
        })
        host.tap(R.id.setting_scvAppraise)
        assertEquals(market.data, startedActivity()!!.data)
        host.tap(R.id.setting_scvUpdate)
        assertEquals(market.data, startedActivity()!!.data)
    }

    @Test
    fun webActivityLoadsTheLocalPageBackWalksHistoryAndCloseFinishes() {
        openSettings()
        host.tap(R.id.setting_scvAbout)
        val links = host.view<TextView>(R.id.about_tvServer)
        (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java).first().onClick(links)
        // The intent the link started is used to build the activity for real, because
        // nextStartedActivity only records the start.
        val web = Robolectric.buildActivity(WebActivity::class.java, startedActivity()).setup().get()
        runMainLooper(300)
        val page = web.window.decorView.firstOf<WebView>()!!
        assertEquals("《隐私政策》", web.findViewById<TextView>(R.id.titleBar_tvTitle)!!.text.toString())
        // The page loads the stub server's privacy address.
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(host.server.baseUrl + "html/newprivate"))

        // A link followed inside the page: back returns to the first page and keeps the activity.
        shadowOf(page).pushEntryToHistory(shadowOf(page).lastLoadedUrl)
        page.loadUrl(host.server.baseUrl + "html/server")
        // The shadow WebView keeps no history of its own, so the first page and then the second
        // are pushed onto it. That gives back a page to return to.
        shadowOf(page).pushEntryToHistory(host.server.baseUrl + "html/server")
        web.findViewById<View>(R.id.titleBar_ivLeft)!!.performClick()
        runMainLooper(300)
        // Back must call goBack exactly once while the activity stays open.
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertFalse(web.isFinishing)

        // The close icon must finish the activity even though the page still has history.
        web.findViewById<View>(R.id.web_ivClose)!!.performClick()
        runMainLooper(300)
        assertTrue(web.isFinishing)
    }
}
