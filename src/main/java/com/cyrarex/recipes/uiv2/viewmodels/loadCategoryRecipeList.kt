package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

/**
 * Загрузка списка рецептов для категории.
 */
suspend fun RecipesViewModel.loadCategoryRecipeList(selectedCategoryId: String): FilteredRecipeListModel<IRecipeListItemModel> =
    recipeDataSource.getFilteredRecipeListItemsByCategoryId(selectedCategoryId)
