/*
 * A LoadSir state page whose view comes from loadsir_empty.
 */
package com.tornebex.common.ui.loadsir

import com.kingja.loadsir.callback.Callback
import com.tornebex.common.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_empty
}
