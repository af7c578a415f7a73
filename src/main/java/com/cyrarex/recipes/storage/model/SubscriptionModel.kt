/*
 * Holds one subscription offer's display fields and active state.
 */
package com.cyrarex.recipes.storage.model

import androidx.annotation.Keep

@Keep
data class SubscriptionModel(val sku: String,
                             val description: String,
                             val price: String,
                             val period: String,
                             val isActive: Boolean) {
    /**
     * Declared in the body, so data-class equals, hashCode, toString and copy ignore it.
     */
    var economy: String? = null
}
