/*
 * Builds a SecretRecipeViewModel for Koin from the Application, RecipeDataSource,
 * PreferenceManager, UserDataUpdater and IEventLogger found in the scope.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.uiv2.viewmodels.SecretRecipeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SecretRecipeViewModelDefinition : Function2<Scope, ParametersHolder, SecretRecipeViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SecretRecipeViewModel {
        // When UserDataUpdater comes from UserDataUpdaterDefinition, resolving it also resolves a
        // UserDataRepository, a PreferenceManager and a LanguageManager.
        return SecretRecipeViewModel(
            scope.get<Application>(),
            scope.get<RecipeDataSource>(),
            scope.get<PreferenceManager>(),
            scope.get<UserDataUpdater>(),
            scope.get<IEventLogger>()
        )
    }

}
