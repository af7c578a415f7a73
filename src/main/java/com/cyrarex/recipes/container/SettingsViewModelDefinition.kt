package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.repository.UserCountryRepository
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As in the basket definition, LanguageManager is requested by concrete type and passed as
 * languageManager. This lambda caches nothing and resolves every dependency afresh on each call.
 */
val settingsViewModelDefinition: Function2<Scope, ParametersHolder, SettingsViewModel> = {
    scope,
    _,
    ->
    SettingsViewModel(
        context = scope.get<Application>(),
        languageManager = scope.get<LanguageManager>(),
        preferenceManager = scope.get<PreferenceManager>(),
        userCountryRepository = scope.get<UserCountryRepository>(),
        ingredientSearchContainer = scope.get<IngredientSearchContainer>(),
        eventLogger = scope.get<IEventLogger>(),
    )
}
