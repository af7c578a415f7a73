/*
 * A single POST that sends a StoreOrderRequest and gets back a StoreOrderResponse wrapped in
 * ApiResponseBase. PortalApiFactory adds the Bearer header to each call.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.StoreOrderRequest
import com.cyrarex.recipes.storage.network.model.StoreOrderResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface VendorMappingApi {
    /**
     * Resolves to <base>/VendorMapping/StoreOrder. Its payload (data) may be null.
     */
    @POST("StoreOrder")
    fun storeOrder(@Body request: StoreOrderRequest): Deferred<ApiResponseBase<StoreOrderResponse>>
}
