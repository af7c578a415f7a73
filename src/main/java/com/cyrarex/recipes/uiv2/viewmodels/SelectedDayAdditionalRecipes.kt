package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

internal fun MealPlannerViewModel.selectedDayAdditionalRecipes(
    selectedDay: MealPlannerDate
) = mealPlanToShow.value?.second?.let { calendarState ->
    calendarState.items?.single { it.mealPlannerDate == selectedDay }?.additionalRecipes?.map {
        val recipe = when {
            it.key == null -> null
            // Keys containing the custom marker come from user-created recipes; the rest from the
            // main source.
            it.key?.contains("r_custom") == true -> {
                recipeDataSourceFacade.getCustomRecipeById(it.key!!)
            }
            else -> {
                recipeDataSourceFacade.getRecipeById(it.key!!)
            }
        }
        recipe?.let { detailedModel ->
            detailedModel to it.numberOfServings
        }
    }?.filterNotNull()
}
