/*
 * Supplies Koin with a factory for FavoritesViewModel that fetches all eight of its dependencies
 * from the scope it is invoked with: recipe and lunch-box data sources, a recipe facade,
 * preferences, user data updating, detail keys and event logging.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments bind by name, so reordering the constructor's parameters needs no change here,
 * and each lookup runs in written order.
 */
val favoritesViewModelDefinition: Function2<Scope, ParametersHolder, FavoritesViewModel> = {
    scope,
    _,
    ->
    FavoritesViewModel(
        context = scope.get<Application>(),
        recipeDataSource = scope.get<RecipeDataSource>(),
        lunchBoxDataSource = scope.get<LunchBoxDataSource>(),
        recipeDataSourceFacade = scope.get<RecipeDataSourceFacade>(),
        preferenceManager = scope.get<PreferenceManager>(),
        userDataUpdater = scope.get<UserDataUpdater>(),
        recipeDetailKeyManager = scope.get<RecipeDetailKeyManager>(),
        eventLogger = scope.get<IEventLogger>(),
    )
}
