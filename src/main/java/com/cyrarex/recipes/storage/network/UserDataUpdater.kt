/*
 * Keeps per-recipe user data and the filter state in local preferences in step with a server
 * repository. Pulling merges the fetched filter and recipe values into the stored copies and adds
 * entries for unknown recipes. Pushing sends recipes whose isSynchronized is false and marks each
 * one synchronized only after a Succeed response. Repository calls run on Dispatchers.IO, while
 * preferences are read, changed in memory and written back whole.
 */
package com.cyrarex.recipes.storage.network

import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.FilterData
import com.cyrarex.recipes.storage.model.FilterDataExtensions.applyFilterChanges
import com.cyrarex.recipes.storage.model.RecipeUserData
import com.cyrarex.recipes.storage.model.RecipeUserDataExtensions.copyValuesTo
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem
import com.cyrarex.recipes.storage.network.model.ApiResponseStatus
import com.cyrarex.recipes.storage.network.repository.UserDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataUpdater (val userDataRepository: UserDataRepository, val preferenceManager: PreferenceManager, val languageManager: LanguageManager) {
    suspend fun syncChangedDataFromServer(onAnythingChanged: () -> Unit) {
        // A null response or null data ends the sync early, so nothing is stored and the callback
        // is not called.
        val userData = withContext(Dispatchers.IO) {
            userDataRepository.getUserData(languageManager.currentLanguageParam)
        }?.data ?: return

        var recipesChanged = false
        val recipesUserData = preferenceManager.recipeUserDataList

        val filterData = preferenceManager.filterState

        // filterData is saved only when applyFilterChanges reports a change, and the object saved
        // is the same instance passed in.
        val filterChanged = userData.filter.applyFilterChanges(filterData)

        if (filterChanged) {
            preferenceManager.filterState = filterData
        }

        for (data in userData.recipeData) {
            // A new item for an unknown recipe id is added to the list but only persisted if
            // copyValuesTo then reports a change.
            val storageItem = recipesUserData.items.find { item -> item.recipeId == data.recipeId } ?: run {
                val newItem = RecipeUserDataStorageItem(data.recipeId)
                recipesUserData.items.add(newItem)
                newItem
            }
            // Items with unsent local changes are not overwritten by server data
            if (storageItem.isSynchronized != false) {
                // A null isSynchronized passes this check and is treated like true.
                val changed = data.copyValuesTo(storageItem)
                recipesChanged = recipesChanged || changed
            }
        }

        if (recipesChanged) {
            preferenceManager.recipeUserDataList = recipesUserData
        }

        // The callback runs once, after all persistence, whether recipes, the filter or both
        // changed.
        if (recipesChanged || filterChanged) {
            onAnythingChanged()
        }
    }

    suspend fun syncDelayedChangesToServer() {
        var anyChanges = false
        val recipesUserData = preferenceManager.recipeUserDataList
        for (item in recipesUserData.items) {
            // A failed request leaves the flag false, so the item is retried on the next call; the
            // list is saved only if at least one request succeeded.
            if (item.isSynchronized == false) {
                val response = withContext(Dispatchers.IO) {
                    val request = RecipeUserData(item.recipeId)
                    item.copyValuesTo(request)

                    userDataRepository.setRecipeUserData(request)
                }
                if (response?.result == ApiResponseStatus.Succeed) {
                    item.isSynchronized = true
                    anyChanges = true
                }
            }
        }
        if (anyChanges) {
            preferenceManager.recipeUserDataList = recipesUserData
        }
    }

    suspend fun updateChangedDataOnServer(changedItem: RecipeUserDataStorageItem?) {
        val item = changedItem ?: return
        val response = withContext(Dispatchers.IO) {
            val request = RecipeUserData(item.recipeId)
            // Nothing is sent when copyValuesTo returns false; the response is then null and no
            // flag is set.
            if (item.copyValuesTo(request)) {
                userDataRepository.setRecipeUserData(request)
            } else {
                null
            }
        }
        if (response?.result == ApiResponseStatus.Succeed) {
            // The list is reloaded from preferences, and the item is marked by recipeId, not
            // through the passed instance.
            val recipesUserData = preferenceManager.recipeUserDataList
            recipesUserData.setSynchronized(item.recipeId)
            preferenceManager.recipeUserDataList = recipesUserData
        }
    }

    suspend fun updateFilterOnServer(filterChanges: FilterData) {
        // The response is ignored, so no local state changes here.
        withContext(Dispatchers.IO) {
            userDataRepository.setFilterData(filterChanges)
        }
    }
}
