/*
 * Builds EducationViewModel for the lifecycle framework. It keeps the storage, subscription,
 * preference, strings, router, language and logger dependencies. Each time create runs, it
 * combines the first four with language into a new EducationRepositoryImpl.
 */
package com.cyrarex.recipes.feature.education.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.education.data.EducationRepositoryImpl
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager

class EducationViewModelFactory(
    private val recipeStorageManager: IRecipeStorageManager,
    private val subscriptionManager: ISubscriptionManager,
    private val preferenceManager: IPreferenceManager,
    private val stringsProvider: StringsProvider,
    private val router: EducationRouter,
    private val language: String,
    private val eventLogger: IEventLogger
) : ViewModelProvider.Factory {

    /**
     * modelClass and extras are ignored. Every call returns a freshly built EducationViewModel
     * cast to T, with its own repository instance rather than one shared across calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return EducationViewModel(
            EducationRepositoryImpl(
                recipeStorageManager,
                subscriptionManager,
                preferenceManager,
                stringsProvider,
                language
            ),
            router,
            eventLogger
        ) as T
    }
}
