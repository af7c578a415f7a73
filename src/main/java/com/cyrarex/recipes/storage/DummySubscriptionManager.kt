package com.cyrarex.recipes.storage

import android.app.Activity

import com.cyrarex.recipes.storage.model.SubscriptionModel

/**
 * Purchases succeed at once without using the activity; state lives in memory, so each instance
 * starts at None.
 */
open class DummySubscriptionManager : ISubscriptionManager {

    override var onActiveSkuChangedListener: ((String?) -> Unit)? = null

    override var subscriptionActive = SubscriptionActiveStatus.None

    override suspend fun getSubscriptionList(): List<SubscriptionModel> {
        // The single "test" entry reports active only after purchaseSubscription has set Paid.
        val subscriptionModel = SubscriptionModel(
            "test",
            "Тестовая",
            "100$",
            "P1Y",
            subscriptionActive == SubscriptionActiveStatus.Paid
        )
        return listOf(subscriptionModel)
    }

    override suspend fun purchaseSubscription(activity: Activity, subscriptionSku: String) {
        // Any SKU is accepted; the listener always receives "test".
        subscriptionActive = SubscriptionActiveStatus.Paid
        onActiveSkuChangedListener?.invoke("test")
    }
}
