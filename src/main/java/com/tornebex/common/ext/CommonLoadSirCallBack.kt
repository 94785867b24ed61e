package com.tornebex.common.ext

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.BarUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.Transport
import com.tornebex.common.R
import lib.ui.core.ext.intervalClick

/**
 * Page states of an activity: the activity draws under the transparent status bar, so its state
 * page starts below it.
 */
open class EmptyCallBack : Transport {
    override fun order(context: Context, view: View?, callback: Callback) {
        view?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }
}

class LoadingCallBack : EmptyCallBack()

class ErrorCallBack : EmptyCallBack() {
    override fun order(context: Context, view: View?, callback: Callback) {
        super.order(context, view, callback)
        view?.bindRetry(callback)
    }
}

/**
 * Page states of a fragment, which sit in the page's own layout below its title bar.
 */
open class FragmentEmptyCallBack : Transport {
    override fun order(context: Context, view: View?, callback: Callback) {}
}

class FragmentLoadingCallBack : FragmentEmptyCallBack()

class FragmentErrorCallBack : Transport {
    override fun order(context: Context, view: View?, callback: Callback) {
        view?.bindRetry(callback)
    }
}

private fun View.bindRetry(callback: Callback) {
    findViewById<AppCompatTextView>(R.id.loadError_tvRetry)?.intervalClick {
        callback.obtainReloadListener()?.onReload(this)
    }
}
