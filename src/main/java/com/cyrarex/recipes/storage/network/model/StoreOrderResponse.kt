package com.cyrarex.recipes.storage.network.model

/**
 * link opens the vendor's page with the ordered items; it may be missing.
 */
class StoreOrderResponse(
    val link: String?
)
