package com.cyrarex.recipes.uiv2.viewmodels

/**
 * Each search hit is resolved to a list item by id, and only availableRecipes is returned.
 */
suspend fun createSearchRecipesData(
    viewModel : MealPlannerViewModel,
    searchRequest: String
) =
            viewModel.recipeDataSource.search(searchRequest) { id, userData, filterModel ->
                viewModel.recipeDataSourceFacade.getRecipeListItemById(id, userData, filterModel)
            }.availableRecipes
