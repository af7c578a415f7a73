/*
 * Builds EduContentViewModel instances for the lifecycle framework. The constructor only stores
 * the two ids and the dependencies. Each create call assembles a new EducationRepositoryImpl from
 * the storage, subscription, preference, strings and language values, then passes it to the view
 * model along with the ids, router and logger.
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

class EduContentViewModelFactory(
    private val categoryId: Long,
    private val contentId: Long,
    private val recipeStorageManager: IRecipeStorageManager,
    private val subscriptionManager: ISubscriptionManager,
    private val preferenceManager: IPreferenceManager,
    private val stringsProvider: StringsProvider,
    private val router: EducationRouter,
    private val language: String,
    private val eventLogger: IEventLogger
) : ViewModelProvider.Factory {

    /**
     * Every call constructs a new repository and view model. modelClass and extras are not read,
     * so the returned object is always an EduContentViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return EduContentViewModel(
            categoryId,
            contentId,
            EducationRepositoryImpl(
                recipeStorageManager,
                subscriptionManager,
                preferenceManager,
                stringsProvider,
                language,
            ),
            router,
            eventLogger
        ) as T
    }
}
