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
 * UserDataUpdater and IngredientSearchContainer are resolved from the caller's scope. Whether
 * those instances are shared depends on their own registrations. This lambda neither caches nor
 * reads parameters.
 */
val filtersViewModelDefinition: Function2<Scope, ParametersHolder, FiltersViewModel> = {
    scope,
    _,
    ->
    FiltersViewModel(
        application = scope.get<Application>(),
        preferenceManager = scope.get<PreferenceManager>(),
        ingredientSearchContainer = scope.get<IngredientSearchContainer>(),
        dataUpdater = scope.get<UserDataUpdater>(),
        eventsLogger = scope.get<IEventLogger>(),
    )
}
