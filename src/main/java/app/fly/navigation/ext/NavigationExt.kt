package app.fly.navigation.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Leaves the page: back to the destination when one is given, otherwise one step up.
 */
fun Fragment.navigateUp(@IdRes destinationId: Int = 0): Boolean {
    val navController = NavHostFragment.findNavController(this)
    return if (destinationId != 0) navController.popBackStack(destinationId, false) else navController.navigateUp()
}
