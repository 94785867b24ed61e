/*
 * Renders a WeChat share card from the current weather, saves it as an image and hands it to the
 * Umeng share SDK. Callers set shareData first and then call share2, which checks that WeChat is
 * installed and that data exists. Next, createShareImage inflates the share layout, fills the
 * date, city, warning, condition, AQI and QR code views, captures the view at screen size and
 * saves it. If no image file results, the share falls back to sending the link as text. The object
 * acts as its own share callback, and only cancellation records an event.
 */
package app.media

import android.annotation.SuppressLint
import android.text.Layout
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.screenHeight
import com.tornebex.common.ext.screenWidth
import com.tornebex.common.ext.toActivity
import com.tornebex.common.ext.toSaveImage
import com.tornebex.weather.live.data.bean.ShareWeatherResponse
import com.tornebex.weather.live.databinding.LayoutShareBinding
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.utils.AgentEvent
import com.blankj.utilcode.util.SpanUtils
import com.nlf.calendar.Solar
import com.swx.weather.xkvivo.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.core.ToastHelper
import util.ext.getColorRes
import util.ext.getResizedBitmap
import java.io.File

object WeatherShareCard : UMShareListener {

    /**
     * This mutable state is shared by share2 and createShareImage, and a null value makes share2
     * stop with a failure toast.
     */
    var shareData: ShareWeatherResponse? = null

    /**
     * Returns null when the layout cannot be bound or when the saved image path is null or blank.
     * Any missing section of shareData leaves its views as the layout defines them.
     */
    @SuppressLint("SetTextI18n")
    private fun createShareImage(owner: LifecycleOwner): File? {

        val view = View.inflate(owner.toActivity(), R.layout.layout_share, null)
        DataBindingUtil.bind<LayoutShareBinding>(view)?.apply {
            // A new Solar holds the current date, so the card always shows today rather than a
            // date taken from shareData.
            val solar = Solar()
            val lunar = solar.lunar
            shareTvMonth.text = solar.month.toString() + "月"
            shareTvDay.text = solar.day.toString()
            shareTvWeek.text = "星期" + solar.weekInChinese
            shareTvLunar.text = "农历" + lunar.monthInChinese + "月" + lunar.dayInChinese


            // The value is read once into a local so the following null-safe chains all see the
            // same object.
            val shareData = this@WeatherShareCard.shareData
            shareData?.locationResponse?.apply {
                shareTvCityName.text = getCityTitle()
            }

            shareData?.weatherResponse?.apply {
                val warnings = alerts

                if (warnings.isNotEmpty()) {
                    shareLlWarning.visibility = View.VISIBLE
                    shareTvWarning.text = "${warnings.size}个预警"
                }

                if (warnings.isNotEmpty()) {
                    warnings.firstOrNull()?.apply {
                        // The first two characters of the warning code select the icon, and
                        // characters three and four select the background. Shorter codes skip the
                        // matching step.
                        if (code.length >= 2) {
                            val wi = code.substring(0, 2)
                            val iconRes = wi.getWarningIcon()
                            shareIvWarning.loadImage(iconRes)
                        }

                        if (code.length >= 4) {
                            val wct = code.substring(2, 4)
                            val iconRes: Int = wct.getWarningIconBg()
                            imgShareAlertBg.setBackgroundResource(iconRes)
                        }

                        shareLlWarning.visibility = View.VISIBLE
                        shareTvWarning.text = code.getWarningName()
                    }
                }

                cur.apply {
                    val skycon = skycon
                    val windSpeed = windSpeed
                    val temperature = temperature
                    val humidity = humidity
                    val desc_ = desc
                    val aqi_ = aqi
                    val windDirection = windDirection

                    imgShareContainer.setBackgroundColor(getColorRes(skycon.getWeatherBgColor()))
                    shareViewTip.visibility = View.VISIBLE
                    shareTvConditions.text = skycon.getWeatherTip()
                    shareTvTem.text = temperature.getTemWithCelsius()


                    // Humidity is a fraction that is scaled and truncated, so 0.856 becomes 85%.
                    val msg = "${windDirection.getWindDirection()} ${
                        windSpeed.getWindSpeedWithUnit()
                    } 湿度 ${(humidity * 100).toInt()}%"

                    shareTvHumidity.text = msg

                    if (desc_.isNotBlank()) {
                        shareTvDescribe.visibility = View.VISIBLE

                        // Any positive minutely value picks the open umbrella icon.
                        val minutelyRain = minutely.any { it > 0 }
                        val builder = SpanUtils.with(shareTvDescribe)
                        val bitmap = getResizedBitmap(
                            if (minutelyRain) R.drawable.weather_umbrella else R.drawable.weather_closeumbrella,
                            25.dp,
                            25.dp
                        )
                        // If the icon cannot be produced, the description is shown as text alone.
                        if (bitmap != null) {
                            builder.appendImage(bitmap, 2)
                            builder.appendSpace(10)
                        }
                        builder.append(desc_).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER).create()
                    }

                    // An AQI of exactly 0.0 is treated as no reading, and the AQI block is not
                    // made visible.
                    if (aqi_ != 0.0) {
                        shareLlAqi.visibility = View.VISIBLE
                        imgShareAqiBg.setBackgroundResource(aqi_.getAqiCircleBg())
                        shareTvAqi.text = "${aqi_.toInt()} " + aqi_.getAqiAppraisal()
                    }
                }
            }

            val size = 55.dp
            val bitmap = BitmapUtils.createQrCode(size, size, "http://www.share-site.example/weather/")
            shareQRCode.setImageBitmap(bitmap)

            val screenWidth = screenWidth()
            val screenHeight = screenHeight()
            // The view is captured at full screen size and then saved at quality 50.
            val shareImage = BitmapUtils.captureView(view, screenWidth, screenHeight)
            val url = shareImage.toSaveImage(quality = 50)
            return if (url.isNullOrBlank()) null else File(url)
        }
        return null
    }


    /**
     * One event is recorded on every call, and a second only after both the WeChat check and the
     * data check pass.
     */
    fun share2(owner: LifecycleOwner) {
        AgentEvent.trackEvent10035()
        val isInstallWX = UMShareAPI.get(owner.toActivity())
            .isInstall(owner.toActivity(), SHARE_MEDIA.WEIXIN)

        if (!isInstallWX) {
            ToastHelper.showShortToast("您的设备未安装微信客户端")
            return
        }

        if (shareData == null) {
            ToastHelper.showShortToast("分享失败")
            return
        }

        AgentEvent.trackEvent10036()
        // The saved file is sent as both the image and its thumbnail, compressed by quality.
        createShareImage(owner)?.let { file ->
            val image = UMImage(owner.toActivity(), file).apply {
                compressStyle = UMImage.CompressStyle.QUALITY
                setThumb(UMImage(owner.toActivity(), file))
            }

            ShareAction(owner.toActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                .setCallback(this)
                .share()
        } ?: kotlin.run {
            // When image creation returns null, the link is shared as text instead.
            ShareAction(owner.toActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("http://www.share-site.example/weather/")
                .setCallback(this)
                .share()
        }
    }

    /**
     * The start, result and error callbacks do nothing.
     */
    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onResult(platform: SHARE_MEDIA?) {
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
    }

    /**
     * Only a cancelled share is tracked.
     */
    override fun onCancel(platform: SHARE_MEDIA?) {
        AgentEvent.trackEvent10037()
    }

}
