/*
 * Asks the view model's recipe data source for the number of servings stored for one recipe key.
 */
package com.cyrarex.recipes.uiv2.viewmodels

internal class NumberOfServingsLoader(private val viewModel: RecipeDataViewModel, private val recipeKey: String) {
    suspend fun load(): Int {
        return viewModel.recipeDataSource.numberOfServings(recipeKey)
    }
}
