package lib.util.common.log

object LogUtils {
    /**
     * A debug line under the given tag.
     */
    fun d(tag: String, msg: String) {
        com.blankj.utilcode.util.LogUtils.dTag(tag, msg)
    }
}
