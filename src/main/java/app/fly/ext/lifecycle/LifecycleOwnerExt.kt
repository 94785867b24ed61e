package app.fly.ext.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * A fragment's view lifecycle while it has a view, otherwise the owner itself.
 */
fun LifecycleOwner.resolveLifecycleOwner(): LifecycleOwner =
    (this as? Fragment)?.viewLifecycleOwnerLiveData?.value ?: this
