package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.LoginRequest
import com.cyrarex.recipes.storage.network.model.LoginResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    /**
     * This relative path resolves against the factory base URL. The payload (data) may be null.
     */
    @POST("Login")
    fun login(@Body request: LoginRequest): Deferred<ApiResponseBase<LoginResponse>>
}
