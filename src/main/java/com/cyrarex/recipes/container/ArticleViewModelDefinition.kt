/*
 * Koin definition that creates an ArticleViewModel from dependencies resolved in the calling
 * scope, ignoring any injection parameters.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.uiv2.viewmodels.ArticleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ArticleViewModelDefinition : Function2<Scope, ParametersHolder, ArticleViewModel> {

    /**
     * Each invocation constructs a new view model; whether instances are shared depends on how
     * this definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleViewModel {
        // Needs only Application and SetDataSource.
        return ArticleViewModel(
            scope.get<Application>(),
            scope.get<SetDataSource>()
        )
    }

}
