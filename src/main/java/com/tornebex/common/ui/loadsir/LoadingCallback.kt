/*
 * A LoadSir state page whose view comes from loadsir_loading.
 */
package com.tornebex.common.ui.loadsir

import com.kingja.loadsir.callback.Callback
import com.tornebex.common.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_loading
}
