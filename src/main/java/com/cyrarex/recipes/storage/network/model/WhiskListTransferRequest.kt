/*
 * Wraps all the items posted in one list transfer.
 */
package com.cyrarex.recipes.storage.network.model

class WhiskListTransferRequest(
    val items: List<WhiskListTransferItem>
)
