/*
 * Runs a Google sign-in through AppAuth and keeps the resulting auth state and user account both
 * in LiveData and in PreferenceManager. launchAuthFlow fetches the discovery document, builds a
 * fresh AuthState from it and opens a Custom Tabs authorization request through the caller's
 * launcher. The activity result must then be passed to processAuthResult, which records the
 * response, exchanges the code for tokens and sends the access token to the backend through
 * AuthRepository. It then stores a Google account built from the returned token and fills in name,
 * email and picture from UserDataRepository. Inside this class, after init, auth state changes go
 * through replaceAuthState, so preferences and LiveData stay in step.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.datasource.model.UserAccountModel
import com.cyrarex.recipes.datasource.model.UserAccountSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.model.LoginResponse
import com.cyrarex.recipes.storage.network.repository.AuthRepository
import com.cyrarex.recipes.storage.network.repository.UserDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.DefaultConnectionBuilder

class AuthViewModel (
    val context: Application,
    val preferenceManager: PreferenceManager,
    val authService: AuthorizationService,
    val authRepository: AuthRepository,
    val userDataRepository: UserDataRepository
) : AndroidViewModel(context) {

    /**
     * Seeded in init with postValue, so value can still be null right after construction until the
     * main thread runs the post; getCurrentAuthState throws while it is null.
     */
    val authState = MutableLiveData<AuthState>()
    /**
     * Null means signed out: logOut posts null, and getUserData posts the completed model.
     */
    val userAccountData = MutableLiveData<UserAccountModel?>()

    init {
        authState.postValue(preferenceManager.authState)
        userAccountData.postValue(preferenceManager.userAccountData)
    }

    /**
     * The backend login runs on IO; back on Main, onGetUserData is called only when both the
     * response and its data are non-null, so a failed or empty login calls nothing.
     */
    private fun authByGoogle(token: String, onGetUserData: (LoginResponse) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val userData = withContext(Dispatchers.IO) {
                authRepository.loginWithGoogleToken(token)?.data
            }

            userData?.let {
                onGetUserData(it)
            }
        }
    }

    private fun createAuthRequest(): AuthorizationRequest {

        // Needs the discovery configuration set by handleConfigurationRetrievalResult; both !!
        // throw if a request is built before that.
        val serviceConfig = getCurrentAuthState().authorizationServiceConfiguration!!

        // Asks for an authorization code rather than tokens, so processAuthResult can exchange it
        // later.
        return AuthorizationRequest
            .Builder(
                serviceConfig,
                GoogleClientId,
                ResponseTypeValues.CODE,
                GoogleRedirectUrl
            )
            .setScope(GoogleScope).build()
    }

    private fun doAuth(
        resultLauncher: ActivityResultLauncher<Intent>,
        authorizationRequest: AuthorizationRequest,
        authorizationIntent: CustomTabsIntent
    ) {
        resultLauncher.launch(authService.getAuthorizationRequestIntent(authorizationRequest, authorizationIntent))
    }

    private fun getCurrentAuthState() : AuthState {
        return authState.value!!
    }

    private fun getUserData() {
        CoroutineScope(Dispatchers.Main).launch {
            val userData = withContext(Dispatchers.IO) {
                userDataRepository.getUserInfo()?.data
            }

            userData?.let {
                // Updates in place the account saved in processAuthResult; throws if no account
                // was stored first, so this must run after preferenceManager.userAccountData is
                // set.
                val userModel = preferenceManager.userAccountData!!.apply {
                    name = userData.name
                    email = userData.email
                    pictureUrl = userData.iconUrl
                }
                // Written back so the new fields persist, then posted for observers.
                preferenceManager.userAccountData = userModel
                userAccountData.postValue(userModel)
            }
        }
    }

    private fun handleConfigurationRetrievalResult(
        resultLauncher: ActivityResultLauncher<Intent>,
        config: AuthorizationServiceConfiguration?,
        getThemeModel: () -> ThemeModel
    ) {
        // A failed discovery fetch delivers a null config and ends the flow without launching
        // anything.
        if (config == null)
            return
        // Replaced before the request is built, because createAuthRequest reads its configuration
        // from the current state.
        replaceAuthState(AuthState(config))
        val authRequest = createAuthRequest()
        val authIntent = warmUpBrowser(authRequest, getThemeModel)
        doAuth(resultLauncher, authRequest, authIntent)
    }

    private fun replaceAuthState(state: AuthState): AuthState {
        // Setting value directly requires the main thread, unlike the postValue calls elsewhere.
        preferenceManager.authState = state
        authState.value = state
        return state
    }

    private fun updateAuthStateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        // Mutates the current state in place with the response or error, then persists that same
        // object.
        return getCurrentAuthState().apply { update(response, ex) }
            .also { authState -> replaceAuthState(authState) }
    }

    private fun updateAuthStateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        return getCurrentAuthState().apply { update(response, ex) }
            .also { authState -> replaceAuthState(authState) }
    }

    private fun warmUpBrowser(
        authorizationRequest: AuthorizationRequest,
        getThemeModel: () -> ThemeModel
    ) : CustomTabsIntent {
        val intentBuilder = authService.createCustomTabsIntentBuilder(authorizationRequest.toUri())
        // The toolbar colour is read from the caller's theme each time a flow starts.
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, getThemeModel().colorResourceId))
        return intentBuilder.build()
    }

    fun launchAuthFlow(resultLauncher: ActivityResultLauncher<Intent>, getThemeModel: () -> ThemeModel) {
        // Discovery runs asynchronously; the callback hands the config, null on failure, to
        // handleConfigurationRetrievalResult.
        AuthorizationServiceConfiguration.fetchFromUrl(
            GoogleOpenIdDiscoveryUrl,
            { config, ex ->
                handleConfigurationRetrievalResult(resultLauncher, config, getThemeModel)
            },
            DefaultConnectionBuilder.INSTANCE
        )
    }
    
    fun logOut() {
        val currentState = getCurrentAuthState()
        // Keeps the discovery configuration and any client registration so a later sign-in can
        // reuse them, while tokens and authorization results are dropped.
        val clearedState = AuthState(currentState.authorizationServiceConfiguration!!)
        if (currentState.lastRegistrationResponse != null) {
            clearedState.update(currentState.lastRegistrationResponse)
        }
        replaceAuthState(clearedState)
        userAccountData.postValue(null)
    }

    fun processAuthResult(data: Intent) {
        val resp = AuthorizationResponse.fromIntent(data)
        val ex = AuthorizationException.fromIntent(data)

        // An intent carrying neither a response nor an error leaves the state untouched.
        if (resp != null || ex != null) {
            updateAuthStateAfterAuthorization(resp, ex)
        }

        if (resp?.authorizationCode != null) {
            // authorization code exchange
            updateAuthStateAfterAuthorization(resp, ex)

            // The token exchange runs asynchronously; its callback folds the token response into
            // the state before isAuthorized is checked.
            authService.performTokenRequest(
                resp.createTokenExchangeRequest(),
                getCurrentAuthState().clientAuthentication
            ) { response, ex ->
                updateAuthStateAfterTokenResponse(response, ex)
                if (getCurrentAuthState().isAuthorized) {
                    getCurrentAuthState().accessToken?.let { token ->
                        authByGoogle(token) {
                            // The backend token becomes the stored account before getUserData
                            // runs, because that method completes this stored account.
                            UserAccountModel(UserAccountSource.Google, it.token).let {
                                preferenceManager.userAccountData = it
                                getUserData()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val GoogleClientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        /**
         * Space-separated OpenID Connect scopes asking for identity, email and profile claims.
         */
        const val GoogleScope = "openid email profile"
        /**
         * The discovery document supplies the endpoints held in the AuthState configuration.
         */
        val GoogleOpenIdDiscoveryUrl = "https://accounts.google.com/.well-known/openid-configuration".toUri()
        /**
         * Must match the redirect URI registered for the client, so the result returns to the app.
         */
        val GoogleRedirectUrl = "com.googleusercontent.apps.YOUR_GOOGLE_CLIENT_ID:/oauth2redirect".toUri()
    }
}
