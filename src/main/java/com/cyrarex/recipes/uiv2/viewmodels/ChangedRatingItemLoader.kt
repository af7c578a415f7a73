/*
 * Sets the rating of one recipe in the user data list read from the view model's preference
 * manager, assigns the changed list back, and returns the item that setRating produced.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem

internal class ChangedRatingItemLoader(private val viewModel: RecipeDataViewModel, private val recipeId: String, private val rating: Int) {
    suspend fun load(): RecipeUserDataStorageItem {
        val dataList = viewModel.preferenceManager.recipeUserDataList
        val updatedItem = dataList.setRating(recipeId, rating)
        viewModel.preferenceManager.recipeUserDataList = dataList
        return updatedItem
    }
}
