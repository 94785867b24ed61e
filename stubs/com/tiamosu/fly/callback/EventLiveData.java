// Stand-in for the tiamosu Fly EventLiveData: a MutableLiveData whose observers only get values set
// after they subscribed (an event is not replayed to a later observer). Written in Java, so Kotlin
// callers keep LiveData's `value` property for reading and writing.
package com.tiamosu.fly.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {
    private int version = 0;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        int startVersion = version;
        return value -> {
            if (version > startVersion) observer.onChanged(value);
        };
    }
}
