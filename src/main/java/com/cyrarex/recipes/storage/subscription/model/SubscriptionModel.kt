/*
 * Carries one subscription offer's text fields and two flags; economy and basePrice are mutable
 * and start as null.
 */
package com.cyrarex.recipes.storage.subscription.model

data class SubscriptionModel(
    val sku: String,
    val description: String,
    val price: String,
    val period: String,
    val isPromo: Boolean = false,
    val isActive: Boolean = false,
    var economy: String? = null,
    var basePrice: String? = null
)
