/*
 * Shows at most one notice for each phase of the locally stored bonus subscription when the
 * broadcast arrives. One notice comes while the end time is still ahead and gives its date, and
 * one comes after the end time has passed. The end time and the two shown flags are read and
 * written through the injected preference manager, and the text is looked up by key from the
 * strings data source.
 */
package com.cyrarex.recipes.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.storage.model.notifications.NotificationType
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder

import java.text.DateFormat
import java.util.Calendar

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotifyFreeSubscriptionEndsBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    val preferenceManager: PreferenceManager by inject()

    val notificationNotificationBuilder: NotificationNotificationBuilder by inject()

    val stringsDataSource: StringsDataSource by inject()

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // No stored end time means no bonus was granted, so the receiver exits without notifying.
        val subscriptionEndCalendar = preferenceManager.bonusSubscriptionEndTime ?: return
        val nowCalendar = Calendar.getInstance()

        // The comparison is strict, so an end time exactly equal to now still counts as not
        // expired and gets the ends-soon notice.
        val isBonusSubscriptionExpired = subscriptionEndCalendar.timeInMillis < nowCalendar.timeInMillis

        if (isBonusSubscriptionExpired) {
            if (!preferenceManager.bonusSubscriptionExpiredNotificationShown) {
                notificationNotificationBuilder.build(
                    NotificationModel(
                        stringsDataSource.getString("bonusexpirytitle"),
                        stringsDataSource.getString("bonusexpired"),
                        NotificationType.Subscription
                    )
                )

                // Setting the flag only after building means a repeated broadcast will not show
                // this notice again.
                preferenceManager.bonusSubscriptionExpiredNotificationShown = true
            }
        } else {
            // This flag is separate from the expired flag, so a user who saw the early notice
            // still gets the expiry notice later.
            if (!preferenceManager.bonusSubscriptionEndsSoonNotificationShown) {
                // The %1 placeholder is replaced with the end date in the default locale's date
                // format.
                notificationNotificationBuilder.build(
                    NotificationModel(
                        stringsDataSource.getString("bonusexpirytitle"),
                        stringsDataSource.getString("bonusexpiry").replace(
                            "%1",
                            DateFormat.getDateInstance().format(subscriptionEndCalendar.time)
                        ),
                        NotificationType.Subscription
                    )
                )

                preferenceManager.bonusSubscriptionEndsSoonNotificationShown = true
            }
        }
    }
}
