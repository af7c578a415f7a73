/*
 * Sets counts and the new flag on each compilation model in place, and returns that same list.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.CompilationModel

/**
 * Загрузка списка подборок.
 */
suspend fun RecipesViewModel.loadCompilationList(): List<CompilationModel> {
    val result = categoryDataSource.compilationModelList
    for (model in result) {
        val recipesInfo = recipeDataSource.getRecipesInfoForTag(model.value)
        // The count comes from the slot count for value and shareKey, not from recipesInfo.
        model.recipesCount =
            recipeDataSource.getCompilationListSlotCount(model.value, model.shareKey)
        model.newRecipesCount = recipesInfo.newRecipesCount
        model.isNew = recipesInfo.isNewCategory
    }
    return result
}
