/*
 * Shows at most one tip notification per calendar day each time this broadcast fires. onReceive
 * reads the stored tip settings and stops if a tip was already shown today. Otherwise it asks the
 * data source for a tip based on the current count, shows it, advances the count, stamps the time
 * and writes the settings back.
 */
package com.cyrarex.recipes.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyrarex.recipes.datasource.TipsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.TipsSettingsModel
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotifyTipBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    val preferenceManager by inject<PreferenceManager>()
    val tipsDataSource by inject<TipsDataSource>()
    val tipsNotificationBuilder by inject<TipsNotificationBuilder>()

    /**
     * True only when the last shown time has the same year and day of year as now, in the default
     * time zone; a null timestamp means no tip was shown, so the result is false.
     */
    private fun isAlreadyShownToday(tipsSettings: TipsSettingsModel): Boolean {
        return tipsSettings.lastTipShownAtMs?.let { lastTipShownAtMs ->
            val lastShown = Calendar
                .getInstance()
                .apply {
                    timeInMillis = lastTipShownAtMs
                }
            val now = Calendar.getInstance()
            lastShown.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                lastShown.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        } ?: false
    }

    override fun onReceive(context: Context, intent: Intent) {
        val tipsSettings = preferenceManager.tipsSettings

        if (isAlreadyShownToday(tipsSettings)) return

        val nextTipToShow = tipsDataSource.getNext(tipsSettings.tipsEnabledCount)
        // With no tip returned, the settings stay unchanged, so the same count is tried on the
        // next broadcast.
        if (nextTipToShow != null) {
            tipsNotificationBuilder.build(nextTipToShow)
            tipsSettings.tipsEnabledCount += 1
            tipsSettings.lastTipShownAtMs = Calendar.getInstance().timeInMillis
            // The settings object is assigned back so the new count and timestamp are stored.
            preferenceManager.tipsSettings = tipsSettings
        }
    }
}
