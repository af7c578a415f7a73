/*
 * Returns the suitable recipes from the filtered recipe list items, narrowed to one mixer code
 * when one is given, or unfiltered by code when it is null.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel

suspend fun MealPlannerViewModel.getRecipeListByMixerCodeData(mixerCode: String?): List<RecipeBaseViewModel> {
    return if (mixerCode == null) {
        recipeDataSource.getFilteredRecipeListItems()
    } else {
        recipeDataSource.getFilteredRecipeListItemsByMixerCode(mixerCode)
    }.suitableRecipes
}
