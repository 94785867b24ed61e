// Stand-in for LoadSir (com.kingja.loadsir) Transport: work done on a callback's view, with the callback.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

public interface Transport {
    void order(Context context, View view, Callback callback);
}
