/*
 * Process-wide mutable status bar settings shared through a singleton, plus a fixed web address.
 */
package ui.statusbar

import com.gyf.immersionbar.BarParams

object StatusBarConfig {
    var isEnabled: Boolean = true
    var isImmersive: Boolean = false
    var barParams: BarParams? = null

    const val WEB_URL: String = "https://web-drcn.hispace.dbankcloud.cn/uowap/index"
}
