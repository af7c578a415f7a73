/*
 * Builds a FiltersViewModel from the Koin scope, passing the Application along with preference
 * storage, ingredient search, user data updating and event logging.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the scope is used; the ParametersHolder is ignored, so values supplied through parametersOf
 * have no effect on the result.
 */
val filtersViewModelDefinition: Function2<Scope, ParametersHolder, FiltersViewModel> = {
    scope,
    _,
    ->
    FiltersViewModel(
        context = scope.get<Application>(),
        preferenceManager = scope.get<PreferenceManager>(),
        ingredientSearchContainer = scope.get<IngredientSearchContainer>(),
        userDataUpdater = scope.get<UserDataUpdater>(),
        eventLogger = scope.get<IEventLogger>(),
    )
}
