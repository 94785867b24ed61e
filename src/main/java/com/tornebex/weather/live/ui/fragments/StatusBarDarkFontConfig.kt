/*
 * ImmersionBar configuration block that switches status bar text and icons to dark.
 */
package com.tornebex.weather.live.ui.fragments

import com.gyf.immersionbar.ImmersionBar

val StatusBarDarkFontConfig: ((ImmersionBar.() -> Unit)) = {
    statusBarDarkFont(true)
}
