/*
 * Click handler that opens the warning's web page with its title, and does nothing when the entity
 * or its URL is null.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import com.tornebex.weather.live.data.bean.WarningEntity
import com.tornebex.weather.live.ext.openWebPage

class WarningClickListener(private val warningEntity: WarningEntity?) : (View) -> Unit {
    override fun invoke(view: View) {
        warningEntity?.let { entity ->
            entity.url?.let {
                openWebPage(it, entity.title)
            }
        }
    }
}
