package lib.view.binding.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Inflates a data-binding layout with the parent's context, or without a parent with the context
 * of the activity on top.
 */
fun <T : ViewDataBinding> inflateBinding(
    @LayoutRes layoutId: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean = false
): T? {
    val context = parent?.context ?: ActivityUtils.getTopActivity() ?: Utils.getApp()
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToParent)
}
