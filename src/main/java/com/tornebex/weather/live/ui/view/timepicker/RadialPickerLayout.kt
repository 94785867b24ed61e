package com.tornebex.weather.live.ui.view.timepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.TimePicker

/**
 * The hour and minute picker that TimePickerDialog shows and hands back with the chosen time.
 */
class RadialPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TimePicker(context, attrs)
