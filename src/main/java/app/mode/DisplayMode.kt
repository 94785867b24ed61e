/*
 * Two Int mode values: MODE_0 is 0 and MODE_1 is 1.
 */
package app.mode

/**
 * 显示模式常量。
 */
object DisplayMode {
    const val MODE_0: Int = 0
    const val MODE_1: Int = 1
}
