/*
 * Deletes a custom recipe and clears every slot with the given mixer code on the selected day,
 * then saves the plan, returning null if no plan is loaded.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarStateStorage

fun MealPlannerViewModel.deleteCustomRecipeByMixerCodeData(
    recipeId: String,
    mixerCode: String
): CalendarStateStorage? {
    val newState = currentMealPlan.value ?: return null
    preferenceManager.removeCustomRecipe(recipeId)
    val currentItem =
        newState.items.first { x -> x.mealPlannerDate?.id == selectedMealPlanDay.value?.id }
    currentItem.items = currentItem.items.filter { it.mixerCode != mixerCode }.toTypedArray()
    preferenceManager.calendarState = newState
    return newState
}
