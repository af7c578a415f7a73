/*
 * A single GET on the relative path json, parsed into an IpApiResponseModel.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.network.model.IpApiResponseModel
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface IpApi {
    @GET("json")
    fun json(
    ): Deferred<IpApiResponseModel>
}
