package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.SetRecipeListItemModel

/**
 * Загрузка списка рецептов для набора.
 */
suspend fun RecipesViewModel.loadSetRecipeList(selectedSetId: String): List<SetRecipeListItemModel> =
    setDataSource.getSetModel(selectedSetId)
