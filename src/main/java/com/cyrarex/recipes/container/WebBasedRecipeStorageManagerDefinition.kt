/*
 * Koin definition that creates a WebBasedRecipeStorageManager from the Context,
 * CacheStorageManager, PreferenceManager and RecipesRepository in the scope, ignoring injection
 * parameters.
 */
package com.cyrarex.recipes.container

import android.content.Context
import com.cyrarex.recipes.storage.CacheStorageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.WebBasedRecipeStorageManager
import com.cyrarex.recipes.storage.network.repository.RecipesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WebBasedRecipeStorageManagerDefinition : Function2<Scope, ParametersHolder, WebBasedRecipeStorageManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WebBasedRecipeStorageManager {
        // CacheStorageManager is resolved from the container rather than built here, so this
        // manager uses whatever instance the container provides for that type; the four arguments
        // must stay in constructor order.
        return WebBasedRecipeStorageManager(
            scope.get<Context>(),
            scope.get<CacheStorageManager>(),
            scope.get<PreferenceManager>(),
            scope.get<RecipesRepository>()
        )
    }

}
