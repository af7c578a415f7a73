package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.BasketManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.repository.NorthforkRepository
import com.cyrarex.recipes.storage.network.repository.VendorMappingRepository
import com.cyrarex.recipes.uiv2.viewmodels.BasketViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LanguageManager is requested by its concrete type and passed as languageManager.
 * VendorMappingRepository is passed as vendorMappingRepository. Renaming a parameter means
 * changing only these labels. Changing a requested type needs a matching Koin registration.
 */
val basketViewModelDefinition: Function2<Scope, ParametersHolder, BasketViewModel> = {
    scope,
    _,
    ->
    BasketViewModel(
        context = scope.get<Application>(),
        stringsProvider = scope.get<StringsDataSource>(),
        basketManager = scope.get<BasketManager>(),
        ingredientSearchContainer = scope.get<IngredientSearchContainer>(),
        vendorMappingRepository = scope.get<VendorMappingRepository>(),
        northforkRepository = scope.get<NorthforkRepository>(),
        eventLogger = scope.get<IEventLogger>(),
        languageManager = scope.get<LanguageManager>(),
    )
}
