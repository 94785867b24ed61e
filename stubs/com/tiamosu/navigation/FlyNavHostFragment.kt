// Stand-in for the tiamosu navigation host: a NavHostFragment whose fragment destinations open over
// the page below, which is hidden rather than destroyed, so it keeps its view, its state and its
// observers while a sub-page shows; back removes the sub-page and shows the page again.
package com.tiamosu.navigation

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

class FlyNavHostFragment : NavHostFragment() {

    @Suppress("OVERRIDE_DEPRECATION")
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        HidingFragmentNavigator(requireContext(), childFragmentManager, id)
}

@Navigator.Name("fragment")
class HidingFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int,
) : FragmentNavigator(context, manager, containerId) {
    /** Destination ids of the pages shown, the top one last; page i has the tag and back-stack name "i-id". */
    private val backStack = ArrayDeque<Int>()

    private fun tag(index: Int, destId: Int) = "$index-$destId"

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ): NavDestination? {
        if (manager.isStateSaved) return null
        val className = destination.className.let { if (it.startsWith('.')) context.packageName + it else it }
        val fragment = instantiateFragment(context, manager, className, args).apply { arguments = args }
        val transaction = manager.beginTransaction().setReorderingAllowed(true)
        backStack.lastOrNull()?.let { top ->
            manager.findFragmentByTag(tag(backStack.size, top))?.let { transaction.hide(it) }
            transaction.addToBackStack(tag(backStack.size + 1, destination.id))
        }
        transaction.add(containerId, fragment, tag(backStack.size + 1, destination.id))
            .setPrimaryNavigationFragment(fragment)
            .commit()
        backStack.addLast(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        manager.popBackStack(tag(backStack.size, backStack.last()), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        backStack.removeLast()
        return true
    }

    override fun onSaveState(): Bundle = bundleOf(KEY_BACK_STACK to backStack.toIntArray())

    override fun onRestoreState(savedState: Bundle) {
        savedState.getIntArray(KEY_BACK_STACK)?.let { backStack.clear(); backStack.addAll(it.toList()) }
    }

    private companion object {
        const val KEY_BACK_STACK = "flyNavigatorBackStack"
    }
}
