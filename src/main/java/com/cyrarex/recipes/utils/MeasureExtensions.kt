/*
 * Converts a dp Int to pixels by scaling with screen density, truncating.
 */
package com.cyrarex.recipes.utils

import android.content.Context

object MeasureExtensions {
    fun Int.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()
}
