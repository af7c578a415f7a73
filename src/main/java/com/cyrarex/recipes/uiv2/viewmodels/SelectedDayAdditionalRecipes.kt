/*
 * Builds the selected day's additional recipes from the shown plan. Each stored key is resolved to
 * its details, paired with its servings, and any entry whose key or recipe is missing is dropped.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

internal fun MealPlannerViewModel.loadAdditionalRecipes(
    selectedDay: MealPlannerDate
) = mealPlanToShow.value?.second?.let { calendarState ->
    calendarState.items?.single { it.mealPlannerDate == selectedDay }?.additionalRecipes?.map {
        val recipe = when {
            it.key == null -> null
            // Keys carrying the custom marker resolve through the custom-recipe lookup, and all
            // other keys through the regular catalogue.
            it.key?.contains("r_custom") == true -> {
                recipeDataSourceFacade.getCustomRecipeById(it.key!!)
            }
            else -> {
                recipeDataSourceFacade.getRecipeById(it.key!!)
            }
        }
        recipe?.let { detailedModel ->
            // As for the day's slots, an entry without its own servings takes the plan's.
            detailedModel to (it.numberOfServings ?: calendarState.numberOfServings!!)
        }
    }?.filterNotNull()
}
