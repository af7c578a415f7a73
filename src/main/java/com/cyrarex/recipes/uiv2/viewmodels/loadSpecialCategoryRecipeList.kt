package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

/**
 * Загрузка списка рецептов для специальной категории.
 */
suspend fun RecipesViewModel.loadSpecialCategoryRecipeList(specialCategoryId: String): FilteredRecipeListModel<IRecipeListItemModel> =
    recipeDataSource.getFilteredRecipeListItemsByCategoryId(specialCategoryId)
