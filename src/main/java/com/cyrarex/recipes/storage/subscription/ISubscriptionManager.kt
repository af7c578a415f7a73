package com.cyrarex.recipes.storage.subscription

import android.app.Activity
import android.content.Intent

import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel

interface ISubscriptionManager {
    val subscriptionActive: SubscriptionActiveStatus
    val state: SubscriptionManagerState
    /**
     * Receives the active SKU after it changes; the type allows null.
     */
    var onActiveSkuChangedListener: ((String?) -> Unit)?

    /**
     * Stores that hand results back through the activity's intent override this; the others
     * have nothing to do.
     */
    fun onNewIntent(intent: Intent) {}
    suspend fun getSubscriptionList(): List<SubscriptionModel>
    suspend fun purchaseSubscription(
        activity: Activity,
        subscriptionSku: String
    )
}
