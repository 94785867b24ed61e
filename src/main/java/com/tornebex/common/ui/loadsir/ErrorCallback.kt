package com.tornebex.common.ui.loadsir

import com.kingja.loadsir.callback.Callback
import com.tornebex.common.R

/**
 * Its layout holds the retry button, loadError_tvRetry.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_error
}
