/*
 * Chooses a rating prompt from timestamps kept in preferences, using an injected millisecond
 * clock. Once the app is rated, it never prompts. A call that finds no last-shown time records it
 * and returns CUSTOM. After that, nothing is shown until 30 days have passed since the last
 * prompt, and each returned prompt stores now as the new last-shown time.
 */
package com.cyrarex.recipes.utils

import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import java.util.concurrent.TimeUnit

class RateAppUtilImpl(
    private val now: () -> Long,
    private val preferenceManager: IPreferenceManager
) : RateAppUtil {

    override fun showRateAppDialog(): RateAppDialogType {
        if (preferenceManager.isAppRated()) {
            return RateAppDialogType.NO_DIALOG
        }
        val now = now()

        // check and initialize first time when app was opened
        var rateAppStartTime = preferenceManager.getRateAppStartTime()
        if (rateAppStartTime == NO_TIME) {
            preferenceManager.setRateAppStartTime(now)
            rateAppStartTime = now
        }

        // check and initialize time when first rate app dialog was shown
        val rateAppLastShownTime = preferenceManager.getRateAppLastShownTime()
        if (rateAppLastShownTime == NO_TIME) {
            preferenceManager.setRateAppLastShownTime(now)
            return RateAppDialogType.CUSTOM
        }

        // check timer in days
        val timer = TimeUnit.MILLISECONDS.toDays(now - rateAppLastShownTime)
        // toDays truncates, so 29.9 days since the last prompt still counts as 29 and gives
        // NO_DIALOG.
        if (timer < MONTH_DAYS) {
            return RateAppDialogType.NO_DIALOG
        }
        preferenceManager.setRateAppLastShownTime(now)
        // Calculate the result
        return when (getMonthsFromDays(TimeUnit.MILLISECONDS.toDays(now - rateAppStartTime))) {
            1, 3, 5 -> RateAppDialogType.SYSTEM
            else -> RateAppDialogType.CUSTOM
        }
    }

    /**
     * Negative day counts, from a clock set back, fall in month 0.
     */
    private fun getMonthsFromDays(daysFromStart: Long) = when (daysFromStart) {
        in Long.MIN_VALUE..29L -> 0
        in 30L..59L -> 1
        in 60L..89L -> 2
        in 90L..119L -> 3
        in 120L..149L -> 4
        in 150L..179L -> 5
        in 180L..209L -> 6
        in 210L..239L -> 7
        in 240L..269L -> 8
        in 270L..299L -> 9
        in 300L..339L -> 10
        in 330L..369L -> 11
        else -> 12
    }
}

private const val MONTH_DAYS = 30
private const val NO_TIME: Long = -1
private const val RUSTORE = "rustore"
