/*
 * Saves a custom recipe and assigns it to the selected day's slot for the given mixer code: an
 * existing slot is overwritten in place, otherwise a new slot is added and the day's slots are
 * re-sorted by mixer code before the plan is saved.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.ui.viewmodel.MealPlanItemModel

fun MealPlannerViewModel.addCustomRecipeForCurrentDayData(
    recipe: MealPlanItemModel,
    customRecipe: Recipe,
    mixerCode: MixerCode
): CalendarStateStorage? {
    val newState = currentMealPlan.value ?: return null
    val currentItem =
        newState.items.first { x -> x.mealPlannerDate?.id == selectedMealPlanDay.value?.id }
    var currentMixerItem: MixerStateStorageItem? = null
    // Takes the first slot whose mixer code matches; any later slot with the same code is left
    // untouched.
    for (i in currentItem.items) {
        if (i.mixerCode == mixerCode.code) {
            currentMixerItem = i
            break
        }
    }
    val servingsValue = recipe.defaultRecipeServings
    preferenceManager.addCustomRecipe(customRecipe)

    if (currentMixerItem != null) {
        currentMixerItem.key = recipe.id
        currentMixerItem.numberOfServings = servingsValue
    } else {
        // The slots are held in an array, so they are copied to a list, extended, and written
        // back.
        val list = currentItem.items.toMutableList()
        val newRecipeItem = MixerStateStorageItem(mixerCode.code, recipe.id)
        newRecipeItem.numberOfServings = servingsValue
        list.add(newRecipeItem)
        if (list.size > 1) {
            list.sortBy { it.mixerCode }
        }
        currentItem.items = list.toTypedArray()
    }
    preferenceManager.calendarState = newState
    return newState
}
