/*
 * A fragment-with-loading contract whose restoreState ignores the bundle and returns true.
 */
package app.ui.base

import android.os.Bundle

interface StateRestorer : FragmentLifecycle, LoadingView {
    fun restoreState(savedInstanceState: Bundle?): Boolean {
        return true
    }
}
