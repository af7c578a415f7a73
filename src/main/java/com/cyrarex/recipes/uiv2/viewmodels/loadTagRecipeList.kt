package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

/**
 * Загрузка списка рецептов для тега.
 */
suspend fun RecipesViewModel.loadTagRecipeList(
    tagValue: String,
    sortingDesc: Boolean?,
    compilationKey: String?,
): FilteredRecipeListModel<IRecipeListItemModel> =
    recipeDataSource.getFilteredRecipeListItemsByTag(
        tagValue,
        sortingDesc,
        compilationKey,
    )
