/*
 * Flattens every day's recipes plus its additional recipes into one list and asks the facade for
 * cart entries, sized by the plan's serving count.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

@Suppress("DEPRECATION")
suspend fun MealPlannerViewModel.getMealPlanRecipesData(): List<IRecipeDetailsModel> {
    return currentMealPlan.value!!
        .items.flatMap { it.items.toList() + (it.additionalRecipes ?: listOf()) }
        .let { rawRecipes ->
            recipeDataSourceFacade.getRecipeListForCart(rawRecipes) {
                currentMealPlan.value!!.numberOfServings
            }
        }
}
