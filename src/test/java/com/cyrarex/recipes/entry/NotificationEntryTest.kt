/*
 * Checks four ways back into the app from outside: the relaunch extra after a language change, a
 * pushed message turned into a notification, the daily tip alarm re-armed at boot, and the
 * bonus-end notice. Each test builds what Android would deliver (a launcher intent with an extra,
 * a RemoteMessage, a boot broadcast, or an alarm's saved intent). It then checks the screen,
 * notification or preference that delivery leaves behind, often by launching the activity from a
 * notification's tap intent.
 */
package com.cyrarex.recipes.entry

import android.app.AlarmManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.receivers.FirebaseIncomingMessagingService
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsBroadcastReceiver
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.NotificationFragment
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment
import com.cyrarex.recipes.uiv2.fragments.TipsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormat
import java.util.Calendar

/** E4–E7: the re-entry actions, the pushed message, the daily tip and the bonus notice. */
@RunWith(RobolectricTestRunner::class)
class NotificationEntryTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun theRelaunchAfterALanguageChangeOpensSettings() {
        val activity = app.launch(AppHost.launcherIntent().putExtra(
            MainActivity.EXTERNAL_ACTION_ARGUMENT, MainActivity.EXTERNAL_ACTION_CHANGE_LANGUAGE))
        assertTrue(activity.screen() is SettingsFragment)
        // Checks the bottom navigation's checked item too, so the selected tab and the shown
        // screen agree.
        assertTrue(activity.binding.mainBottomNavigationView.menu.findItem(R.id.navigation_v2_settings).isChecked)
    }

    @Test
    fun aPushedMessageBecomesANotificationThatOpensIt() {
        val service = Robolectric.buildService(FirebaseIncomingMessagingService::class.java).create().get()
        // data-only messages have no notification payload and are dropped
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("offer", "1") }))
        assertTrue(notifications().isEmpty())

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n keys give the message a notification payload with this title and body,
            // which the service posts.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Autumn menu")
            putString("gcm.n.body", "Ten new soups are waiting")
        }))
        val notification = notifications().single()
        assertEquals("Autumn menu", notification.title)
        assertEquals("Ten new soups are waiting", notification.text)

        val activity = app.launch(notification.tapIntent())
        // The pushed message opens in the dialog slot shared with the recipe detail, found by that
        // shared tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) is NotificationFragment)
        activity.awaitDialogTexts("Autumn menu", "Ten new soups are waiting")
    }

    @Test
    fun theDailyTipAlarmIsReArmedAfterBootAndPostsTheNextTipOncePerDay() {
        val preferences = koin<PreferenceManager>()
        // tipsSettings is read, changed and assigned back, so the setter stores it; the 9:30 time
        // is checked on the alarm below.
        preferences.tipsSettings = preferences.tipsSettings.apply { isEnabled = true; showTipsTimeHour = 9; showTipsTimeMinute = 30 }
        // The boot broadcast is resolved by its action to the manifest's receivers, which arm the
        // repeating alarm.
        deliverBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // single() fails if boot armed no alarm or more than one.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(9, 30), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        // The trigger must lie ahead of now, so if 9:30 has already passed today the alarm must
        // fall on a later day.
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)

        // The PendingIntent's saved intent is the broadcast the alarm would send when it fires, so
        // delivering it stands in for the alarm going off.
        val fire = shadowOf(alarm.operation).savedIntent
        deliverBroadcast(fire)
        val tip = notifications().single()
        assertEquals("Cooking tips", tip.title)
        assertEquals("Keep fresh herbs in a glass of water like flowers.", tip.text)
        // The first shown tip leaves tipsEnabledCount at 1.
        assertEquals(1, preferences.tipsSettings.tipsEnabledCount)
        // a second alarm on the same day shows nothing
        deliverBroadcast(fire)
        assertEquals(1, notifications().size)

        val activity = app.launch(tip.tapIntent())
        assertTrue(activity.screen() is TipsFragment)
    }

    @Test
    fun theBonusNoticeWarnsOnceBeforeAndOnceAfterTheBonusEnds() {
        // nothing in this version grants the bonus, so the test stores its end time
        val preferences = koin<PreferenceManager>()
        // An explicit intent that names the receiver class, so the package manager resolves it by
        // component.
        val fire = Intent(context, NotifyFreeSubscriptionEndsBroadcastReceiver::class.java)
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
        preferences.bonusSubscriptionEndTime = end
        deliverBroadcast(fire)
        // Delivered twice, yet the check below expects one notice, so a second delivery in the
        // same state adds none.
        deliverBroadcast(fire)
        assertEquals(
            listOf("Bonus subscription: Your bonus subscription ends on ${DateFormat.getDateInstance().format(end.time)}."),
            notifications().map { "${it.title}: ${it.text}" })

        // An end time a day in the past makes the next delivery the notice sent after the end.
        preferences.bonusSubscriptionEndTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        deliverBroadcast(fire)
        deliverBroadcast(fire)
        assertEquals(
            listOf("Bonus subscription: Your bonus subscription has ended."),
            notifications().drop(1).map { "${it.title}: ${it.text}" })
    }
}
