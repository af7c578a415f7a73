/*
 * Supplies a NewsViewModel to Koin, pulling the Application, NewsDataSource and PreferenceManager
 * from the scope in that constructor order; runtime parameters are not consulted.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.NewsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.viewmodels.NewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewsViewModelDefinition : Function2<Scope, ParametersHolder, NewsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsViewModel {
        return NewsViewModel(
            scope.get<Application>(),
            scope.get<NewsDataSource>(),
            scope.get<PreferenceManager>()
        )
    }

}
