/*
 * Holds optional start, result and finish callbacks for a request. Each setter only stores its
 * lambda, so the last call wins and unset ones stay null.
 */
package util.ext

import com.tornebex.common.data.bean.ResultResponse

class RequestCallbacks {
    var onFinish: (() -> Unit)? = null
    var onResult: ((ResultResponse) -> Unit)? = null
    var onStart: (() -> Unit)? = null
    fun onFinish(onFinish: (() -> Unit)) {
        this.onFinish = onFinish
    }
    fun onResult(onResult: ((ResultResponse) -> Unit)) {
        this.onResult = onResult
    }
    fun onStart(onStart: (() -> Unit)) {
        this.onStart = onStart
    }
}
