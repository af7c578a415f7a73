/*
 * Grants a one-time local bonus subscription to installs older than a fixed cutoff, stored as an
 * end time in preferences.
 */
package com.cyrarex.recipes.storage

import android.content.Context

import java.util.Calendar

class LocalBonusSubscriptionCreator(val preferenceManager: PreferenceManager) {

    companion object {
        val majorUpdateDate: Calendar = Calendar.getInstance().apply { set(2020, 11, 22) }
        const val bonusSubscriptionDays = 90
    }

    // Installs made before the major update get a one-time bonus subscription
    fun checkAndCreateLocalBonusSubscription(context: Context) {
        // Returning when an end time already exists keeps later calls from pushing the bonus
        // further out.
        if (preferenceManager.bonusSubscriptionEndTime != null) return
        val appInstallDate = Calendar.getInstance().apply {
            timeInMillis = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }
        if (appInstallDate.timeInMillis < majorUpdateDate.timeInMillis) {
            // The end is counted from this call, not from the install, so each eligible first
            // check gives now plus 90 days.
            preferenceManager.bonusSubscriptionEndTime =
                Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, bonusSubscriptionDays) }
        }
    }
}
