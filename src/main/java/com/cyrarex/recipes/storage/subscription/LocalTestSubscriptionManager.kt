package com.cyrarex.recipes.storage.subscription

import android.app.Activity
import android.content.Context

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel

/**
 * Purchases succeed at once without using the activity or any store; the purchased SKU is stored
 * like a real one, so a fresh install starts at None.
 */
open class LocalTestSubscriptionManager(
    context: Context,
    preferenceManager: PreferenceManager
) : PersistentStoredSubscriptionManager(preferenceManager) {

    override val state = SubscriptionManagerState.OK

    override suspend fun getSubscriptionList(): List<SubscriptionModel> {
        // The single "test" entry reports active only after purchaseSubscription has set Paid.
        val subscriptionModel = SubscriptionModel(
            "test",
            "Тестовая",
            "100$",
            "P1Y",
            isActive = subscriptionActive == SubscriptionActiveStatus.Paid
        )
        return listOf(subscriptionModel)
    }

    override suspend fun purchaseSubscription(activity: Activity, subscriptionSku: String) {
        // Any SKU is accepted; the stored SKU and the listener are always "test".
        activeSubscriptionSku = "test"
    }
}
