/*
 * Searches the recipe data source and builds each hit's list item through the facade from its id,
 * user data and filter.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

internal fun RecipesViewModel.searchRecipesData(searchRequest: String): FilteredRecipeListModel<IRecipeListItemModel> {
    return recipeDataSource.search(searchRequest, null) { id, userData, filter ->
        recipeDataSourceFacade.getRecipeListItemById(id, userData, filter)
    }
}
