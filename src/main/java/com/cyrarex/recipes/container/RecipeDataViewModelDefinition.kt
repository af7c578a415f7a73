/*
 * Produces a RecipeDataViewModel from twelve scope lookups, the widest set in these definitions,
 * covering locale handling, recipe, lunch-box, string and step-picture data sources, a picture
 * producer, user data updating, events, detail keys, preferences and logging.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.storage.network.repository.EventsRepository
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel
import com.cyrarex.recipes.utils.LocaleUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * IPictureProducer and IEventLogger are requested by interface type, so their Koin registrations
 * must expose that interface, whether as the primary type or through a bind. Lookups run top to
 * bottom, and a failure at any line stops the view model from being built.
 */
val recipeDataViewModelDefinition: Function2<Scope, ParametersHolder, RecipeDataViewModel> = {
    scope,
    _,
    ->
    RecipeDataViewModel(
        context = scope.get<Application>(),
        localeUtil = scope.get<LocaleUtil>(),
        recipeDataSource = scope.get<RecipeDataSource>(),
        lunchBoxDataSource = scope.get<LunchBoxDataSource>(),
        preferenceManager = scope.get<PreferenceManager>(),
        stringsDataSource = scope.get<StringsDataSource>(),
        pictureProducer = scope.get<IPictureProducer>(),
        userDataUpdater = scope.get<UserDataUpdater>(),
        eventsRepository = scope.get<EventsRepository>(),
        cookingMethodStepsPicturesDataSource = scope.get<CookingMethodStepsPicturesDataSource>(),
        recipeDetailKeyManager = scope.get<RecipeDetailKeyManager>(),
        eventLogger = scope.get<IEventLogger>(),
    )
}
