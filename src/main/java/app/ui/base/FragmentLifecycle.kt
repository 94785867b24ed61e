package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

/**
 * No defaults are given here, so implementers must provide every callback.
 */
interface FragmentLifecycle {

    fun onAttach()

    fun onCreate(bundle: Bundle?)

    fun getContext(): Context

    fun initView(rootView: View?)

    fun onDestroy()

    fun onDetach()
}
