package com.cyrarex.recipes.storage

import android.app.Activity

import com.cyrarex.recipes.storage.model.SubscriptionModel

interface ISubscriptionManager {
    val subscriptionActive: SubscriptionActiveStatus
    /**
     * Receives the active SKU after it changes; the type allows null.
     */
    var onActiveSkuChangedListener: ((String?) -> Unit)?
    suspend fun getSubscriptionList(): List<SubscriptionModel>
    suspend fun purchaseSubscription(
        activity: Activity,
        subscriptionSku: String
    )
}
