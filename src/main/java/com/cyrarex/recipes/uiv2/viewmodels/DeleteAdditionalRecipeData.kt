/*
 * Removes a recipe from the selected day's extra entries and saves the plan; ids containing
 * "r_custom" are also deleted from custom recipe storage.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarStateStorage

fun MealPlannerViewModel.deleteAdditionalRecipeData(recipeId: String): CalendarStateStorage? {
    val newState = currentMealPlan.value ?: return null
    if (recipeId.contains("r_custom")) {
        preferenceManager.removeCustomRecipe(recipeId)
    }
    val currentItem =
        newState.items.first { x -> x.mealPlannerDate?.id == selectedMealPlanDay.value?.id }
    // Removes every entry with this key, so duplicate entries go too.
    currentItem.additionalRecipes.removeAll { it.key == recipeId }
    preferenceManager.calendarState = newState
    return newState
}
