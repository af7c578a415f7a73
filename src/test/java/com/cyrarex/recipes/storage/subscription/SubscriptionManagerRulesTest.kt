/*
 * Runs three Robolectric checks of what subscription managers report through subscriptionActive. A
 * local manager turns Paid once a SKU is saved, the Google Play manager stays None when no store
 * answers, and the bonus wrapper gives Free only while its end time lies ahead. Each test sets the
 * status by writing to the PreferenceManager the class builds.
 */
package com.cyrarex.recipes.storage.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyrarex.recipes.storage.LocalBonusSubscriptionManagerWrapper
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionManagerRulesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferenceManager =
        PreferenceManager(context.getSharedPreferences("subscription-rules", Context.MODE_PRIVATE))

    @Test
    fun subscriptionIsPaidOnlyWhileASkuIsStored() {
        val manager = LocalTestSubscriptionManager(context, preferenceManager)
        assertEquals(SubscriptionActiveStatus.None, manager.subscriptionActive)

        // The same manager is read again after this write, so it must take the SKU from the
        // preferences on each read, not once when built.
        preferenceManager.savedActiveSubscription = "mrpremium_monthly"
        assertEquals(SubscriptionActiveStatus.Paid, manager.subscriptionActive)
    }

    @Test
    fun googlePlayWithoutAStoreStaysUnpaid() = runBlocking {
        val manager = GooglePlaySubscriptionManager(context, preferenceManager)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // If either call waits for a store connection that never comes, the 10-second timeout ends
        // the test with an exception instead of a hang.
        withTimeout(10_000) {
            assertTrue(manager.getSubscriptionList().isEmpty())
            manager.purchaseSubscription(activity, "mrpremium_monthly")
        }
        assertEquals(SubscriptionActiveStatus.None, manager.subscriptionActive)
    }

    @Test
    fun bonusPeriodCountsAsFreeUntilItEnds() {
        // With no SKU saved the inner manager gives None, so any Free status here must come from
        // the bonus end time.
        val wrapper = LocalBonusSubscriptionManagerWrapper(
            LocalTestSubscriptionManager(context, preferenceManager), preferenceManager
        )
        assertEquals(SubscriptionActiveStatus.None, wrapper.subscriptionActive)

        preferenceManager.bonusSubscriptionEndTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(SubscriptionActiveStatus.Free, wrapper.subscriptionActive)

        // A day in the past ends the bonus, so the status falls back to the inner manager's None.
        preferenceManager.bonusSubscriptionEndTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        assertEquals(SubscriptionActiveStatus.None, wrapper.subscriptionActive)
    }
}
