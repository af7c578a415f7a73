package com.cyrarex.recipes.uiv2.viewmodels

/**
 * Searches within the dialog's mixer code (all meals when it is null). Each search hit is resolved to a
 * list item by id, and only the available (not locked) recipes are returned.
 */
suspend fun createSearchRecipesData(
    viewModel : MealPlannerViewModel,
    searchRequest: String
) =
            viewModel.recipeDataSource.search(searchRequest, viewModel.customRecipeSearchMixerCode.value) { id, userData, filterModel ->
                viewModel.recipeDataSourceFacade.getRecipeListItemById(id, userData, filterModel)
            }.getAvailableRecipes()
