/*
 * Replaces the selected day's meals with a fresh random set, saves the plan and returns it; throws
 * if no plan is loaded or no day matches.
 */
package com.cyrarex.recipes.uiv2.viewmodels

@Suppress("DEPRECATION")
suspend fun MealPlannerViewModel.randomizeCurrentDayMealsData() =
    currentMealPlan.value!!.apply {
        val plannerDay = items.first { it.mealPlannerDate?.id == selectedMealPlanDay.value?.id }
        plannerDay.items = mixerStateRandomBuilder.build()
        preferenceManager.calendarState = this
    }
