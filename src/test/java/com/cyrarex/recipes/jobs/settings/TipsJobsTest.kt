/*
 * Tests for the daily cooking tip: opening the tips screen from the home banner, turning tips on
 * through the notification permission, and scheduling and moving the repeating alarm. They also
 * check the paywall that gates tips once the trial is over. switchTipsOn plays both sides of the
 * permission request. It clicks the switch, checks that POST_NOTIFICATIONS was requested, grants
 * it or not in Robolectric, and hands the result to the activity. Alarms are read from
 * Robolectric's shadow AlarmManager of the running activity.
 */
package com.cyrarex.recipes.jobs.settings

import android.Manifest
import android.app.AlarmManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.TimePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.TipsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** J30: the tips screen, the daily tip's switch and time, and how they are gated. */
@RunWith(RobolectricTestRunner::class)
class TipsJobsTest {

    @get:Rule
    val app = AppRule()

    /**
     * A getter reads app.controller each time it is used, so it must only be used after launch.
     */
    private val alarms get() = shadowOf(app.controller!!.get().getSystemService(AlarmManager::class.java))

    /** The person taps the tips switch; Android asks for notifications and the host answers. */
    private fun MainActivity.switchTipsOn(hostGrants: Boolean) {
        click(R.id.tipsSwitcherLayout)
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is recorded in the shadow application before the callback, so later permission
        // checks see it as well.
        if (hostGrants) shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val result = if (hostGrants) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric does not call back by itself; the test delivers the result with the
        // request's own code and permissions.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        settle()
    }

    /** Taps the home screen's tips banner (Compose): the clickable node around its title. */
    private fun MainActivity.tapTipsBanner() {
        tab(R.id.navigation_v2_recipes)
        settle { BANNER in texts() }
        // The banner is a Compose node, so the tap searches the whole window for the node showing
        // its title.
        AppHost.tap(window.decorView, BANNER)
        settle()
    }

    /**
     * Converts an alarm time to local hour and minute in the default time zone; an 18:00 trigger
     * gives 18 to 0.
     */
    private fun hourAndMinute(millis: Long) =
        Calendar.getInstance().apply { timeInMillis = millis }.let { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] }

    @Test
    fun j30_tipsScreenListsTheTipsReceivedAndSwitchesTheDailyTipOnAtTheChosenTime() {
        prefs().tipsSettings = prefs().tipsSettings.apply { tipsEnabledCount = 1 } // one tip received so far
        val activity = app.launch()
        activity.tapTipsBanner() // open while the tips trial runs
        assertTrue(activity.screen is TipsFragment)
        settle { "Keep fresh herbs in a glass of water like flowers." in activity.texts() }

        activity.switchTipsOn(hostGrants = true)
        // With no time chosen yet, a single alarm at 18:00 repeating daily is expected.
        settle { alarms.scheduledAlarms.isNotEmpty() }
        assertTrue(prefs().tipsSettings.isEnabled)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(18 to 0, hourAndMinute(alarm.triggerAtTime))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        activity.click(R.id.showTipsAtValue)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (AppHost.views(dialog.window!!.decorView) { it is TimePicker }.single() as TimePicker).apply { hour = 7; minute = 30 }
        // Setting the picker alone stores nothing; the positive button applies 07:30 to the
        // preferences and the shown value.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        settle { "07:30" in activity.texts() }
        assertEquals(7 to 30, prefs().tipsSettings.let { it.showTipsTimeHour to it.showTipsTimeMinute })
        // single() also proves the old alarm was replaced rather than joined by a second one.
        val moved = alarms.scheduledAlarms.single()
        assertEquals(7 to 30, hourAndMinute(moved.triggerAtTime))

        // switched off: the alarm goes, the chosen time and the tips received stay
        activity.click(R.id.tipsSwitcherLayout)
        settle { alarms.scheduledAlarms.isEmpty() }
        val settings = prefs().tipsSettings
        assertFalse(settings.isEnabled)
        assertEquals(listOf(7, 30, 1), listOf(settings.showTipsTimeHour, settings.showTipsTimeMinute, settings.tipsEnabledCount))
    }

    @Test
    fun tipsStayOffWithoutThePermissionAndLockInSettingsAfterTheTrial() {
        // the tips trial began 31 days ago; tips were on, but the permission has since been revoked
        prefs().setTipsStartTrialDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31))
        // Tips are stored as on while the permission is not granted, so the launch must turn them
        // off and leave no alarm.
        prefs().tipsSettings = prefs().tipsSettings.apply { isEnabled = true }
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        settle { !prefs().tipsSettings.isEnabled && alarms.scheduledAlarms.isEmpty() }

        val root = activity.screen.requireView()
        // With the trial begun 31 days ago the switch is hidden, and its row opens the paywall
        // instead.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tipsEnabledSwitch)!!.visibility)
        activity.click(R.id.tipsSwitcherLayout)
        assertTrue(activity.dialog is SubscriptionFragment)

        (activity.dialog as SubscriptionFragment).dismiss()
        activity.tapTipsBanner()
        assertTrue(activity.dialog is SubscriptionFragment)

        // the planner's tips screen is not gated; the host denies the permission
        (activity.dialog as SubscriptionFragment).dismiss()
        activity.tab(R.id.navigation_v2_mealplanner)
        activity.click(R.id.tipsImageView)
        activity.switchTipsOn(hostGrants = false)
        // A denied request shows the denial toast and leaves tips off with no alarm scheduled.
        assertEquals(activity.getString(R.string.permission_notifications_denied), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs().tipsSettings.isEnabled)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    private companion object {
        /**
         * The banner's title both locates and taps the home screen's Compose banner.
         */
        const val BANNER = "A new cooking tip every day"
    }
}
