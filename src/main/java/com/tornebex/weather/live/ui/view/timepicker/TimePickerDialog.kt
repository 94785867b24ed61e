/*
 * Builds an AlertDialog around a RadialPickerLayout in onCreateDialog, seeded from fields that
 * newInstance fills in before the dialog is created. The vibrate and autoDismiss flags are read
 * inside the change listener each time the picker moves, so changes to them take effect on the
 * next move.
 */
package com.tornebex.weather.live.ui.view.timepicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.fragment.app.DialogFragment

/**
 * Dialog for picking an hour and minute. "确定" hands them to the OnTimeSetListener; with autoDismiss
 * every change of the picker does so and closes the dialog.
 */
class TimePickerDialog : DialogFragment() {

    interface OnTimeSetListener {
        fun onTimeSet(view: RadialPickerLayout, hourOfDay: Int, minute: Int)
    }

    /** Haptic feedback on each change of the picker. */
    var vibrate = true

    /**
     * While this is true, which is the default, any move of the picker reports and closes the
     * dialog, so the "确定" button is only reached when it is false.
     */
    var autoDismiss = true

    private var listener: OnTimeSetListener? = null
    private var initialHour = 0
    private var initialMinute = 0
    private var is24HourMode = false
    private var isDarkTheme = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = RadialPickerLayout(requireContext()).apply {
            setIs24HourView(is24HourMode)
            hour = initialHour
            minute = initialMinute
            // Inside this lambda, this is the picker from apply, the same view that arrives as
            // view.
            setOnTimeChangedListener { view, hourOfDay, minute ->
                if (vibrate) view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                if (autoDismiss) {
                    listener?.onTimeSet(this, hourOfDay, minute)
                    dismiss()
                }
            }
        }
        // The flag chooses between the device-default dark and light alert themes.
        val theme = if (isDarkTheme) {
            android.R.style.Theme_DeviceDefault_Dialog_Alert
        } else {
            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        }
        // The positive button reads the picker's hour and minute at click time, and the negative
        // button only closes the dialog.
        return AlertDialog.Builder(requireContext(), theme)
            .setView(picker)
            .setPositiveButton("确定") { _, _ -> listener?.onTimeSet(picker, picker.hour, picker.minute) }
            .setNegativeButton("取消", null)
            .create()
    }

    companion object {
        fun newInstance(
            listener: OnTimeSetListener,
            hourOfDay: Int,
            minute: Int,
            is24HourMode: Boolean,
            isDarkTheme: Boolean
        ): TimePickerDialog {
            return TimePickerDialog().apply {
                this.listener = listener
                initialHour = hourOfDay
                initialMinute = minute
                this.is24HourMode = is24HourMode
                this.isDarkTheme = isDarkTheme
            }
        }
    }
}
