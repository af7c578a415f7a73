/*
 * Sends a Google sign-in token to the auth API and returns its parsed login response, or null when
 * the call throws, through BaseRepository's safeApiCall.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.network.api.AuthApi
import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.LoginRequest
import com.cyrarex.recipes.storage.network.model.LoginResponse

class AuthRepository(
        val authApi: AuthApi
) : BaseRepository() {

    suspend fun loginWithGoogleToken(token: String): ApiResponseBase<LoginResponse>? {
        return safeApiCall(
                call = { authApi.login(LoginRequest(token, "Google")).await() })
    }
}
