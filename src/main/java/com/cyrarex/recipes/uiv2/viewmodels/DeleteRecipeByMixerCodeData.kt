/*
 * Removes every recipe with the given mixer code from the selected day of the current plan, saves
 * the plan and returns it, or null when no plan exists.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarStateStorage

@Suppress("DEPRECATION")
suspend fun MealPlannerViewModel.deleteRecipeByMixerCodeData(mixerCode: String): CalendarStateStorage? {
    return currentMealPlan.value?.also { currentMealPlan ->
        val plannerDay = currentMealPlan.items.first {
            it.mealPlannerDate?.id == selectedMealPlanDay.value?.id
        }
        plannerDay.items = plannerDay.items.filter { it.mixerCode != mixerCode }.toTypedArray()
        preferenceManager.calendarState = currentMealPlan
    }
}
