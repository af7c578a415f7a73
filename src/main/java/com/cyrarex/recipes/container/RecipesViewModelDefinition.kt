/*
 * Koin definition that assembles a RecipesViewModel from eight resolved dependencies: the
 * Application, five data sources, a RecipeDataSourceFacade and an event logger.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.BlockItemDataSource
import com.cyrarex.recipes.datasource.CategoryDataSource
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecipesViewModelDefinition : Function2<Scope, ParametersHolder, RecipesViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipesViewModel {
        // Arguments are positional, so this order must follow the RecipesViewModel constructor.
        // The logger is requested through the IEventLogger interface, so whichever implementation
        // the container binds to it is injected. Any missing definition makes get throw.
        return RecipesViewModel(
            scope.get<Application>(),
            scope.get<CategoryDataSource>(),
            scope.get<SetDataSource>(),
            scope.get<RecipeDataSource>(),
            scope.get<LunchBoxDataSource>(),
            scope.get<RecipeDataSourceFacade>(),
            scope.get<BlockItemDataSource>(),
            scope.get<IEventLogger>()
        )
    }

}
