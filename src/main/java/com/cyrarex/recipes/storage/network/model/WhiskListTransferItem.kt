/*
 * Holds one item of a transfer request, with an optional quantity and unit.
 */
package com.cyrarex.recipes.storage.network.model

class WhiskListTransferItem(
    val name: String,
    val quantity: Int? = null,
    val unit: String? = null,
)
