// Stand-in for the tiamosu navigation FlySupportActivity: tells whether the page is visible and
// offers system back to the visible fragments (deepest first) before onBackPress().
package com.tiamosu.navigation.page

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

abstract class FlySupportActivity : AppCompatActivity() {

    fun isSupportVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun onBackPressed() {
        if (!supportFragmentManager.dispatchBackPressed()) {
            onBackPress()
        }
    }

    /**
     * Runs when no visible fragment took the back press: the AndroidX dispatcher pops the
     * navigation back stack or finishes the activity.
     */
    open fun onBackPress() {
        super.onBackPressed()
    }

    private fun FragmentManager.dispatchBackPressed(): Boolean = fragments.asReversed().any {
        it.isResumed && !it.isHidden &&
            (it.childFragmentManager.dispatchBackPressed() || (it as? FlySupportFragment)?.onBackPressed() == true)
    }
}
