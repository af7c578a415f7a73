/*
 * Declares the Retrofit endpoint that posts an ingredient list and delivers the transfer response
 * asynchronously.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.network.model.WhiskListTransferRequest
import com.cyrarex.recipes.storage.network.model.WhiskListTransferResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface WhiskApi {

    /**
     * Returns a Deferred, so callers await the parsed body inside a coroutine.
     */
    @POST("lists/transfers")
    fun listTransfer(@Body request: WhiskListTransferRequest): Deferred<WhiskListTransferResponse>
}
