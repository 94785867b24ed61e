/*
 * Returns a new empty TextView list on each call, so it can serve as a lazy initializer.
 */
package com.tornebex.weather.live.ui.fragments

import android.widget.TextView

object TitleViewsFactory : () -> ArrayList<TextView> {
    override fun invoke() = arrayListOf<TextView>()
};
