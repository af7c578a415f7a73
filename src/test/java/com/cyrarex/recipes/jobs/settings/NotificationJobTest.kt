package com.cyrarex.recipes.jobs.settings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.storage.model.notifications.NotificationType
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder
import com.cyrarex.recipes.uiv2.fragments.NotificationFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: a pushed notification, tapped, opens the app on its bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    @get:Rule
    val app = AppRule()

    /** The notification as the app posts it, and the intent its tap delivers. */
    private fun post(notification: NotificationModel): Intent {
        GlobalContext.get().get<NotificationNotificationBuilder>().build(notification)
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
    }

    @Test
    fun j31_tappedPushOpensTheNotificationSheetWithItsTitleAndText() {
        val activity = app.launch(post(NotificationModel("Weekend menu", "Three new soups are waiting")))
        val sheet = activity.dialog as NotificationFragment
        val texts = AppHost.screenTexts(sheet.requireView())
        assertTrue(texts.containsAll(listOf("Weekend menu", "Three new soups are waiting")))
        assertFalse(sheet.requireView().findViewById<View>(R.id.manageSubscriptionButton)!!.isShown)
    }

    @Test
    fun subscriptionNoticeOffersThePaywallFromItsSheet() {
        val activity = app.launch(post(NotificationModel("Bonus ends", "Two days left", NotificationType.Subscription)))
        val sheet = activity.dialog as NotificationFragment
        activity.clickText("Manage subscription", sheet.requireView())
        settle { activity.dialog is SubscriptionFragment }
        assertFalse(sheet.isAdded)
    }
}
