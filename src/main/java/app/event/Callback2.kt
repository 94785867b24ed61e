package app.event

/**
 * 带单个可空参数的回调，可由 Java 实现。
 */
fun interface Callback2<T> {
    /**
     * args is nullable, so implementations must handle a missing value.
     */
    fun invoke(args: T?)
}
