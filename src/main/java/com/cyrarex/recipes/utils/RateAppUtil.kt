/*
 * Contract for deciding which rate-app dialog, if any, to show now.
 */
package com.cyrarex.recipes.utils

interface RateAppUtil {
    fun showRateAppDialog(): RateAppDialogType
}
