/*
 * Builds the selected day's slot recipes from the shown plan. Each slot becomes a triple of its
 * MixerCode, its resolved recipe details and its servings, and any slot without a key or a found
 * recipe is dropped.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

internal fun MealPlannerViewModel.loadDayRecipes(
    selectedDay: MealPlannerDate
) = mealPlanToShow.value?.second?.let { calendarState ->
    calendarState.items?.single { it.mealPlannerDate == selectedDay }?.items?.map {
        val recipe = when {
            it.key == null -> null
            it.key?.contains("r_custom") == true -> {
                recipeDataSourceFacade.getCustomRecipeById(it.key!!)
            }
            else -> {
                recipeDataSourceFacade.getRecipeById(it.key!!)
            }
        }
        recipe?.let { detailedModel ->
            Triple(
                MixerCode.allCodes.first { code -> code.code == it.mixerCode }, detailedModel,
                it.numberOfServings ?: mealPlanToShow.value!!.second!!.numberOfServings!!
            )
        }
    }?.filterNotNull()
}
