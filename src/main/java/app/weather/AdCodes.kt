/*
 * Nine ad codes run from 1001 to 1009 and are held as Strings, not Ints, so any comparison with
 * them has to use text.
 */
package app.weather

/**
 * 广告代码常量。
 */
object AdCodes {
    const val AD_1001: String = "1001"

    const val AD_1002: String = "1002"

    const val AD_1003: String = "1003"

    const val AD_1004: String = "1004"

    const val AD_1005: String = "1005"

    const val AD_1006: String = "1006"

    const val AD_1007: String = "1007"

    const val AD_1008: String = "1008"

    const val AD_1009: String = "1009"
}
