// Stand-in for the tiamosu Fly EventLiveData: a MutableLiveData whose observers only get values set
// after they subscribed (an event is not replayed to a later observer).
package com.tiamosu.fly.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        return Observer { if (version > startVersion) observer.onChanged(it) }
    }
}
