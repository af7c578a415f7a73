/*
 * Builds EduCategoryViewModel for a ViewModelProvider. It assembles a fresh
 * EducationRepositoryImpl from the storage, subscription, preference and strings dependencies plus
 * the language, and passes the category id, router and event logger straight through. Each create
 * call builds a new repository, and the extras are ignored.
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

class EduCategoryViewModelFactory(
    private val categoryId: Long,
    private val recipeStorageManager: IRecipeStorageManager,
    private val subscriptionManager: ISubscriptionManager,
    private val preferenceManager: IPreferenceManager,
    private val stringsProvider: StringsProvider,
    private val router: EducationRouter,
    private val language: String,
    private val eventLogger: IEventLogger,
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked after erasure, so requesting any other class still returns this
     * view model and fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return EduCategoryViewModel(
            categoryId = categoryId,
            repository = EducationRepositoryImpl(
                storageManager = recipeStorageManager,
                subscriptionManager = subscriptionManager,
                preferenceManager = preferenceManager,
                stringsProvider = stringsProvider,
                language = language,
            ),
            router = router,
            eventLogger = eventLogger,
        ) as T
    }
}
