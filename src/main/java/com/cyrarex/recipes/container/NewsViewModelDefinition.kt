package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.datasource.NewsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.viewmodels.NewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewsViewModelDefinition : Function2<Scope, ParametersHolder, NewsViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): NewsViewModel {
        // PreferenceManager is resolved alongside NewsDataSource; both must be defined in the
        // scope, or get throws on creation.
        return NewsViewModel(
            p1.get<Application>(),
            p1.get<NewsDataSource>(),
            p1.get<PreferenceManager>()
        )
    }

}
