/*
 * Converts a decimal quantity to a kitchen-style mixed fraction such as "1 1/2". The value is
 * rounded to two decimals and split into a whole part and a fractional part. The fractional part
 * is then checked against overlapping ranges in order, and the first match wins.
 */
package com.cyrarex.recipes.storage.model.quantityformatter

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.round

private const val ROUND_VALUE = 100

private const val ONE_HALF = "1/2"
private const val ONE_THIRD = "1/3"
private const val ONE_FOURTH = "1/4"
private const val TWO_THIRDS = "2/3"
private const val THREE_QUARTERS = "3/4"
private const val SEVEN_EIGHTS = "7/8"

class IngredientsFormatter {
  companion object {
    fun toFraction(decimal: Double): String {
      // kotlin.math.round rounds ties to even, so 0.125 becomes 0.12, and 0.999 becomes 1.0, which
      // prints "1".
      val normalizedDecimal = roundToTwoDecimals(decimal)
      val whole = floor(normalizedDecimal).toInt()
      val fractional = abs(normalizedDecimal - whole)
      return if (fractional == 0.0)
        whole.toString()
      else when {
        fractional in 0.4..0.6 -> {
          if (whole == 0) ONE_HALF else "$whole $ONE_HALF"
        }
        fractional in 0.29..0.43 -> {
          if (whole == 0) ONE_THIRD else "$whole $ONE_THIRD"
        }
        fractional in 0.15..0.35 -> {
          if (whole == 0) ONE_FOURTH else "$whole $ONE_FOURTH"
        }
        fractional in 0.566..0.71 -> {
          if (whole == 0) TWO_THIRDS else "$whole $TWO_THIRDS"
        }
        fractional in 0.65..0.85 -> {
          if (whole == 0) THREE_QUARTERS else "$whole $THREE_QUARTERS"
        }
        fractional in 0.775..0.999 -> {
          if (whole == 0) SEVEN_EIGHTS else "$whole $SEVEN_EIGHTS"
        }
        else -> {
          if (whole == 0) fractional.toString() else whole.toString()
        }
      }
    }

    private fun roundToTwoDecimals(value: Double): Double {
      return round(value * ROUND_VALUE) / ROUND_VALUE
    }
  }
}
