/*
 * Builds an AccessTokenManager for the Koin container from three dependencies resolved out of the
 * given scope, and never reads the parameters holder, so values passed at injection time have no
 * effect.
 */
package com.cyrarex.recipes.container

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.auth.AccessTokenManager
import com.cyrarex.recipes.storage.network.repository.AuthRepository
import net.openid.appauth.AuthorizationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccessTokenManagerDefinition : Function2<Scope, ParametersHolder, AccessTokenManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessTokenManager {
        // Arguments are positional: preference manager, authorization service, then auth
        // repository; each get throws if Koin has no definition for that type.
        return AccessTokenManager(
            scope.get<PreferenceManager>(), scope.get<AuthorizationService>(), scope.get<AuthRepository>()
        )
    }

}
