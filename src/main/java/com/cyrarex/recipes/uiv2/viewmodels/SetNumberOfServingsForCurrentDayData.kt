/*
 * Sets the serving count of one recipe, found by key, on the selected day of the current plan,
 * then saves and returns the plan.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase

suspend fun createSetNumberOfServingsForCurrentDayData(
    viewModel : MealPlannerViewModel,
    newNumberOfServings:Int,
    key:String
): CalendarStateStorage?
{
    // Returns null without changing anything when the first flag of mealPlanToShow is true.
    if(viewModel.mealPlanToShow.value?.first == true)
        return null

    val calendarStateStorage = viewModel.currentMealPlan.value
    if (calendarStateStorage != null) {
        // This throws if the selected day is not in the plan.
        val weekDay = calendarStateStorage.items.first {
            it.mealPlannerDate?.id ==
                    viewModel.selectedMealPlanDay.value?.id
        }
        //Recipe on target week day slot update
        var existingSlot: MixerStateStorageItemBase? = weekDay.items.firstOrNull {
            it.key == key
        }
        // Meal slots are searched first, then additional recipes; if neither holds the key, the
        // plan is still saved unchanged.
        if (existingSlot == null) {
            existingSlot = weekDay.additionalRecipes.firstOrNull { it.key == key }
            if(existingSlot!=null)
            {
                existingSlot!!.numberOfServings = newNumberOfServings
            }
        } else {
            existingSlot.numberOfServings = newNumberOfServings
        }

        viewModel.preferenceManager.calendarState = calendarStateStorage
        return calendarStateStorage
    }
    return null
}
