/*
 * Builds a random meal plan from the start date, day count and servings, keeps each day's meals
 * only for the meal kinds switched on, then saves the plan to preferences and returns it.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.MixerCode

@Suppress("DEPRECATION")
suspend fun MealPlannerViewModel.generateMealPlanData() =
    calendarStateRandomBuilder.build(
        startDate = startDate.value!!,
        numberOfDays = daysCount.value!!,
        numberOfServings = numberOfServings.value!!
    ).apply {
        // Keep only the meals the user chose to generate
        items.forEach { stateItem ->
            stateItem.items = stateItem.items.filter {
                // Codes outside these four kinds fall to null and fail the == true check, so they
                // are dropped; a null toggle drops its meal too.
                when (it.mixerCode) {
                    MixerCode.breakfast.code -> generateBreakfast.value == true
                    MixerCode.lunch.code -> generateLunch.value == true
                    MixerCode.snack.code -> generateSnack.value == true
                    MixerCode.dinner.code -> generateDinner.value == true
                    else -> null
                } == true
            }.toTypedArray()
        }
    }.also {
        preferenceManager.calendarState = it
    }
