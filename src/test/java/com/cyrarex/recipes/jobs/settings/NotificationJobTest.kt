/*
 * Starts the app with the intent a tapped push would carry and checks the notification bottom
 * sheet it opens. opened builds that intent from the launcher intent by adding the
 * show-notification action and the NotificationModel as extras, so the activity reads both when it
 * starts. One test checks that a plain notification shows its title and text without the
 * subscription button. The other checks that a subscription notice's button closes the sheet and
 * opens the paywall.
 */
package com.cyrarex.recipes.jobs.settings

import android.content.Intent
import android.view.View
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.storage.model.notifications.NotificationType
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.NotificationFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J31: the app opened from a pushed notification shows it in a bottom sheet (the way from the push
 * to this intent is entry/NotificationEntryTest's).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    /**
     * AppRule provides the launch and controller each test uses.
     */
    @get:Rule
    val app = AppRule()

    /** The intent a tapped push notification carries. */
    private fun opened(notification: NotificationModel): Intent = AppHost.launcherIntent()
        .putExtra(MainActivity.EXTERNAL_ACTION_ARGUMENT, MainActivity.EXTERNAL_ACTION_SHOW_NOTIFICATION)
        .putExtra(NotificationNotificationBuilder.EXTERNAL_ACTION_NOTIFICATION_CONTENTS, notification)

    @Test
    fun j31_tappedPushOpensTheNotificationSheetWithItsTitleAndText() {
        val activity = app.launch(opened(NotificationModel("Weekend menu", "Three new soups are waiting")))
        // The cast fails the test if the activity's dialog is anything but the notification sheet.
        val sheet = activity.dialog as NotificationFragment
        val texts = AppHost.screenTexts(sheet.requireView())
        assertTrue(texts.containsAll(listOf("Weekend menu", "Three new soups are waiting")))
        // isShown is false when the button or any parent is not visible, so a notification built
        // without NotificationType.Subscription must not offer it.
        assertFalse(sheet.requireView().findViewById<View>(R.id.manageSubscriptionButton)!!.isShown)
    }

    @Test
    fun subscriptionNoticeOffersThePaywallFromItsSheet() {
        val activity = app.launch(opened(NotificationModel("Bonus ends", "Two days left", NotificationType.Subscription)))
        val sheet = activity.dialog as NotificationFragment
        activity.clickText("Manage subscription", sheet.requireView())
        // The paywall replaces the sheet: settle waits for the new dialog, then the sheet must no
        // longer be added to its fragment manager.
        settle { activity.dialog is SubscriptionFragment }
        assertFalse(sheet.isAdded)
    }
}
