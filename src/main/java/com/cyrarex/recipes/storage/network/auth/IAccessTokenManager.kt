/*
 * Contract for reading the current access token and refreshing it on demand.
 */
package com.cyrarex.recipes.storage.network.auth

interface IAccessTokenManager {

    val accessToken: String?
    val isAuthorized: Boolean
    suspend fun updateAccessToken(): Boolean
}
