/*
 * Wires a NavigationViewModel using only the Application and the PreferenceManager resolved from
 * the scope.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.viewmodels.NavigationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A missing registration for either type makes this lambda throw.
 */
val navigationViewModelDefinition: Function2<Scope, ParametersHolder, NavigationViewModel> = {
    scope,
    _,
    ->
    NavigationViewModel(
        context = scope.get<Application>(),
        preferenceManager = scope.get<PreferenceManager>(),
    )
}
