/*
 * Builds an AuthViewModel for Koin from the resolving scope, which supplies the Application,
 * preferences, the AppAuth authorization service, and the auth and user-data repositories.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.repository.AuthRepository
import com.cyrarex.recipes.storage.network.repository.UserDataRepository
import com.cyrarex.recipes.uiv2.viewmodels.AuthViewModel
import net.openid.appauth.AuthorizationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The second argument is discarded, so values passed at injection time never reach the view model,
 * and any unregistered type makes scope.get throw.
 */
val authViewModelDefinition: Function2<Scope, ParametersHolder, AuthViewModel> = {
    scope,
    _,
    ->
    AuthViewModel(
        context = scope.get<Application>(),
        preferenceManager = scope.get<PreferenceManager>(),
        authService = scope.get<AuthorizationService>(),
        authRepository = scope.get<AuthRepository>(),
        userDataRepository = scope.get<UserDataRepository>(),
    )
}
