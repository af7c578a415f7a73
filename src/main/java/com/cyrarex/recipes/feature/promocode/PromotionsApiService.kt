/*
 * Retrofit calls on promotions/usage: GET checks a code and POST records its use; both send a
 * device id header and the code as a query, returning a String response.
 */
package com.cyrarex.recipes.feature.promocode

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PromotionsApiService {
    @GET("promotions/usage")
    suspend fun checkPromotion(
        @Header("X-Device-Id") deviceId: String,
        @Query("code") code: String
    ): Response<String>

    @POST("promotions/usage")
    suspend fun registerPromotionUsage(
        @Header("X-Device-Id") deviceId: String,
        @Query("code") code: String
    ): Response<String>
}
