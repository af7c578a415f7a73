/*
 * Holds the landing URL returned after a list transfer.
 */
package com.cyrarex.recipes.storage.network.model

class WhiskListTransferResponse(
    val landingUrl: String
)
