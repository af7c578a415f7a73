/*
 * Builds the meal plan recipe list on the IO dispatcher, then hands it to the callback back in the
 * caller's coroutine context.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MealPlannerViewModel.loadMealPlanRecipes(
    callback: (recipes: List<IRecipeDetailsModel>) -> Unit
) =
    withContext(Dispatchers.IO) { getMealPlanRecipesData() }
        .let { callback(it) }
