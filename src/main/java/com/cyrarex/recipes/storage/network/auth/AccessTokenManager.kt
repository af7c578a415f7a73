/*
 * Keeps the backend access token in step with the AppAuth session that PreferenceManager stores.
 * The token and the authorized flag come from the saved user account data. updateAccessToken
 * refreshes the AppAuth state and saves it, then trades the new AppAuth token for a backend token
 * through AuthRepository. Losing authorization clears the account data, which turns isAuthorized
 * false.
 */
package com.cyrarex.recipes.storage.network.auth

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.repository.AuthRepository
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AccessTokenManager(
    private val preferenceManager: PreferenceManager,
    private val authService: AuthorizationService,
    private val authRepository: AuthRepository,
) : IAccessTokenManager {

    override val accessToken: String?
        get() = preferenceManager.userAccountData?.accessToken

    override val isAuthorized get() = accessToken != null

    /**
     * Turns AppAuth's callback into a suspend call; the pair holds whatever response or exception
     * the callback gave.
     */
    private suspend fun performTokenRequestSuspend(
        service: AuthorizationService,
        tokenRequest: TokenRequest,
    ): Pair<TokenResponse?, AuthorizationException?> =
        suspendCoroutine { continuation ->
            service.performTokenRequest(tokenRequest) { response, ex ->
                continuation.resume(Pair(response, ex))
            }
        }

    override suspend fun updateAccessToken(): Boolean {
        val authState = preferenceManager.authState

        if (!authState.isAuthorized) {
            return false
        }

        val (tokenResponse, authException) = performTokenRequestSuspend(
            authService,
            authState.createTokenRefreshRequest()
        )

        // The state is saved before the check below, so a failed refresh is stored too.
        authState.update(tokenResponse, authException)
        preferenceManager.authState = authState

        if (!authState.isAuthorized) {
            preferenceManager.userAccountData = null
            return false
        }

        // Returns false if AppAuth gives no token or the backend login returns no data; otherwise
        // only the stored token is replaced.
        authState.accessToken?.let { token ->
            val loginData = authRepository.loginWithGoogleToken(token)?.data ?: return false
            preferenceManager.userAccountData!!.apply {
                accessToken = loginData.token
                preferenceManager.userAccountData = this
            }
        } ?: return false

        return true
    }

}
