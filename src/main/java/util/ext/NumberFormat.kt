/*
 * Formats a Double with a fixed number of decimals and an optional unit suffix. It can also apply
 * thousands grouping, half-up rounding and removal of trailing zeros.
 */
package util.ext

import java.math.RoundingMode
import java.text.DecimalFormat

fun Double.formatNumber(
  scale: Int = 2,
  unit: String? = null,
  def: Any? = null,
  isGroupingUsed: Boolean = false,
  isHalfUp: Boolean = false,
  isCutZero: Boolean = false,
): String {
  val realUnit = unit ?: ""
  if (isNaN()) return "${def ?: "-"}$realUnit"
  val decimalFormat = DecimalFormat(buildDecimalPattern(scale))
  // By default it truncates: 1.239 with scale 2 gives 1.23, while HALF_UP gives 1.24.
  decimalFormat.roundingMode = when (isHalfUp) {
    true -> RoundingMode.HALF_UP
    else -> RoundingMode.DOWN
  }
  if (isGroupingUsed) {
    decimalFormat.isGroupingUsed = true
    decimalFormat.groupingSize = 3
  }
  var value = decimalFormat.format(this)
  if (isCutZero) value = value.cutZero()
  return "$value$realUnit"
}

/**
 * Strips only when a dot follows the first character: 1.50 becomes 1.5 and 2.00 becomes 2.
 */
private fun String.cutZero() = this.takeIf { indexOf(".") > 0 }
    ?.replace(Regex("0+?$"), "")
    ?.replace(Regex("[.]$"), "")
    ?: this

/**
 * Scale 2 builds "0.00"; scale 0 builds "0", which prints no decimals.
 */
private fun buildDecimalPattern(scale: Int): String = buildString {
  append("0")
  repeat(scale) {
    append(
      if (it == 0) ".0" else "0"
    )
  }
}
