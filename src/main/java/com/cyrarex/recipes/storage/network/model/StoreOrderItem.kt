/*
 * One order line: an ingredient and its quantity, both as strings.
 */
package com.cyrarex.recipes.storage.network.model

class StoreOrderItem(
    val ingredient: String,
    val quantity: String
)
