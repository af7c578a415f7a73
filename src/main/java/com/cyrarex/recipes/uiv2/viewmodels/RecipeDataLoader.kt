/*
 * Fetches a recipe's details for the given number of servings from the view model's recipe data
 * source, returning null unchanged.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.RecipeDetailsViewModel

internal class RecipeDataLoader(private val viewModel: RecipeDataViewModel, private val recipeKey: String, private val numberOfServings: Int) {
    suspend fun load(): RecipeDetailsViewModel? {
        return viewModel.recipeDataSource.getRecipeById(recipeKey, numberOfServings)
    }
}
