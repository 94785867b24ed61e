package lib.ui.binding.ext

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The binding of an inflated data-binding layout's root view.
 */
fun <T : ViewDataBinding> View.bindView(): T? = DataBindingUtil.bind(this)
