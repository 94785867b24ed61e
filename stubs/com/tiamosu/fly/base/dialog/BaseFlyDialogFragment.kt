// Stand-in for the tiamosu Fly BaseFlyDialogFragment: a DialogFragment whose layout, theme and
// callbacks come from the app's DialogLifecycle. The window takes the size of the layout's root.
package com.tiamosu.fly.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.DialogLifecycle

open class BaseFlyDialogFragment : DialogFragment() {
    private lateinit var hostActivity: FragmentActivity
    private lateinit var callback: DialogLifecycle
    private var rootParams: ViewGroup.LayoutParams? = null

    fun init(activity: FragmentActivity, callback: DialogLifecycle): BaseFlyDialogFragment {
        hostActivity = activity
        this.callback = callback
        return this
    }

    fun show() {
        show(hostActivity.supportFragmentManager, javaClass.simpleName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), callback.getThemeId())

    // The dialog sets its content to fill the window, so the root's size is kept here for the window.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(callback.getLayoutId(), FrameLayout(inflater.context), false).also { rootParams = it.layoutParams }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback.onDialogViewCreated(this, view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            rootParams?.let { window.setLayout(it.width, it.height) }
            callback.onWindowSetup(window)
        }
        callback.onDialogStart(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.onDialogDismiss(this)
    }
}
