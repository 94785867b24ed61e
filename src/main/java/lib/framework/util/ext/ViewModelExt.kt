/*
 * Returns this owner's ViewModel of the given class, which the factory creates only when none
 * exists yet.
 */
package lib.framework.util.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(modelClass: Class<VM>, factory: ViewModelProvider.Factory): VM =
    ViewModelProvider(this, factory).get(modelClass)
