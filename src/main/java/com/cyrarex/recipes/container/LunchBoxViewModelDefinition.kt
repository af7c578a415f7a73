/*
 * Creates a LunchBoxViewModel for Koin from four scope lookups: the Application, the lunch-box
 * data source, preferences and the event logger.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.uiv2.viewmodels.LunchBoxViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This signature is the definition lambda Koin takes, so it can be handed directly to a view model
 * or factory registration.
 */
val lunchBoxViewModelDefinition: Function2<Scope, ParametersHolder, LunchBoxViewModel> = {
    scope,
    _,
    ->
    LunchBoxViewModel(
        context = scope.get<Application>(),
        lunchBoxDataSource = scope.get<LunchBoxDataSource>(),
        preferenceManager = scope.get<PreferenceManager>(),
        eventLogger = scope.get<IEventLogger>(),
    )
}
