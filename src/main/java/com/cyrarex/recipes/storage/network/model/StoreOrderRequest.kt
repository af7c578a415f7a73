/*
 * Store order request: a locale string and the list of order lines.
 */
package com.cyrarex.recipes.storage.network.model

class StoreOrderRequest(
    val locale: String,
    val items: List<StoreOrderItem>
)
