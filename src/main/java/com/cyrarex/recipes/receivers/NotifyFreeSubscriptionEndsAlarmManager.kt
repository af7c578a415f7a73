package com.cyrarex.recipes.receivers

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import java.util.Calendar

private const val ENDS_SOON_DAYS_BEFORE = 3
private const val ENDS_SOON_REQUEST_CODE = 1
private const val EXPIRED_REQUEST_CODE = 2

/**
 * Sets the two alarms of the local bonus subscription (see LocalBonusSubscriptionCreator) that
 * NotifyFreeSubscriptionEndsBroadcastReceiver answers: one a few days before the bonus ends and
 * one just after it has ended. A message already shown gets no alarm again.
 */
class NotifyFreeSubscriptionEndsAlarmManager(
    private val application: Application,
    private val preferenceManager: PreferenceManager,
    private val subscriptionManager: ISubscriptionManager
) {

    private fun pendingIntent(requestCode: Int) = PendingIntent.getBroadcast(
        application,
        requestCode,
        Intent(application, NotifyFreeSubscriptionEndsBroadcastReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Cancels both alarms and sets them again from the stored bonus end time. With no bonus, or
     * while a store subscription is paid, none is set.
     */
    fun resetAlarm() {
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val endsSoonIntent = pendingIntent(ENDS_SOON_REQUEST_CODE)
        val expiredIntent = pendingIntent(EXPIRED_REQUEST_CODE)
        alarmManager.cancel(endsSoonIntent)
        alarmManager.cancel(expiredIntent)

        val endTime = preferenceManager.bonusSubscriptionEndTime ?: return
        if (subscriptionManager.subscriptionActive == SubscriptionActiveStatus.Paid) return

        if (!preferenceManager.bonusSubscriptionEndsSoonNotificationShown) {
            val endsSoonTime = (endTime.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, -ENDS_SOON_DAYS_BEFORE)
            }
            alarmManager.set(AlarmManager.RTC_WAKEUP, endsSoonTime.timeInMillis, endsSoonIntent)
        }
        if (!preferenceManager.bonusSubscriptionExpiredNotificationShown) {
            // The receiver counts the end millisecond itself as not expired.
            alarmManager.set(AlarmManager.RTC_WAKEUP, endTime.timeInMillis + 1, expiredIntent)
        }
    }
}
