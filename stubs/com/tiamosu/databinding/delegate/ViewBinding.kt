// Stand-in for the tiamosu databinding delegate: gives a page (Fragment or Activity) the
// ViewDataBinding its base inflated, and runs onDestroy with it when the view goes away.
package com.tiamosu.databinding.delegate

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewDataBinding> viewBinding(onDestroy: (T) -> Unit = {}) = object : ReadOnlyProperty<LifecycleOwner, T> {
    private var binding: T? = null

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
        binding?.let { return it }
        val view = if (thisRef is Fragment) {
            thisRef.requireView()
        } else {
            (thisRef as Activity).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        }
        val owner = if (thisRef is Fragment) thisRef.viewLifecycleOwner else thisRef
        val result = checkNotNull(DataBindingUtil.getBinding<T>(view)) { "${property.name}: the view has no data binding" }
        binding = result
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy(result)
                binding = null
            }
        })
        return result
    }
}
