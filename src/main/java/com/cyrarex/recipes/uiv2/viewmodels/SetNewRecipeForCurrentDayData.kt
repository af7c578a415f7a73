/*
 * Puts a recipe into one meal slot of the selected day in the current plan, either updating the
 * slot in place or adding a new one, then saves and returns the plan, or returns null when no plan
 * is loaded.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.ui.viewmodel.IMealPlanItemModel

suspend fun createSetNewRecipeForCurrentDayData(
    viewModel : MealPlannerViewModel,
    model: IMealPlanItemModel,
    recipeId: String,
    mixerCode: MixerCode
): CalendarStateStorage?
{
    val calendarStateStorage = viewModel.currentMealPlan.value
    if (calendarStateStorage != null) {
        // first throws if no day's date id equals the selected day's.
        val weekDay = calendarStateStorage.items.first {
            it.mealPlannerDate?.id ==
                    viewModel.selectedMealPlanDay.value?.id
        }
        //Recipe on target week day slot update
        var existingSlot = weekDay.items.firstOrNull {
            it.mixerCode == mixerCode.code
        }
        // Servings come from the plan-wide count or from the model's own default, depending on its
        // flag.
        val newNumberOfServings =
            if (model.useGlobalServingsAsDefault)
                calendarStateStorage.numberOfServings
            else model.defaultRecipeServings

        if (existingSlot != null) {
            existingSlot.key = recipeId
            existingSlot.numberOfServings = newNumberOfServings
        } else {
            val newItems = weekDay.items.toMutableList()
            existingSlot = MixerStateStorageItem(mixerCode.code, recipeId)
            existingSlot.numberOfServings = newNumberOfServings
            newItems.add(existingSlot)

            // Appended slots are re-sorted by mixer code so the day's slots stay in code order.
            if (newItems.size > 1)
                newItems.sortBy { it.mixerCode }

            weekDay.items = newItems.toTypedArray()
        }

        viewModel.preferenceManager.calendarState = calendarStateStorage
        return calendarStateStorage
    }
    return null
}
