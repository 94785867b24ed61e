// Stand-in for the tiamosu Fly ViewModelProviderFactory: creates a ViewModel through the
// constructor that takes the given arguments.
package com.tiamosu.fly.integration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactory(private vararg val arguments: Any?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.first { constructor ->
            constructor.parameterTypes.size == arguments.size &&
                constructor.parameterTypes.indices.all { i ->
                    val type = constructor.parameterTypes[i]
                    arguments[i] == null || type.isInstance(arguments[i]) || type.isPrimitive
                }
        }
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(*arguments) as T
    }
}
