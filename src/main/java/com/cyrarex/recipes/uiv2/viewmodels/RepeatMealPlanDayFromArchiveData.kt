/*
 * Copies an archived day's meal slots and additional recipes onto today's entry in the current
 * meal plan, saves the plan to preferences and returns it, or returns null when no plan is loaded.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarDayStateStorage
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase
import java.util.Calendar

suspend fun createRepeatMealPlanDayFromArchiveData(
    viewModel : MealPlannerViewModel,
    item: CalendarDayStateStorage
): CalendarStateStorage?
{
    val calendarStateStorage = viewModel.currentMealPlan.value
    if (calendarStateStorage != null) {
        val targetDay = calendarStateStorage.items.firstOrNull {
            // Only the entry whose date id equals today's is overwritten.
            it.mealPlannerDate?.id == MealPlannerDate(Calendar.getInstance()).id
        }

        if (targetDay != null) {
            val newTargetDay = ArrayList<MixerStateStorageItem>()
            // The fresh slots carry only the archived mixer code and key.
            newTargetDay.addAll(item.items.map { it -> MixerStateStorageItem(it.mixerCode, it.key) }
            )
            targetDay.items = newTargetDay.toTypedArray()

            val additionalRecipes = ArrayList<MixerStateStorageItemBase>()
            additionalRecipes.addAll(item.additionalRecipes)
            targetDay.additionalRecipes = additionalRecipes
        }
        // The plan is saved even when today is absent from it, in which case nothing has changed.
        viewModel.preferenceManager.calendarState = calendarStateStorage
        return calendarStateStorage
    }
    return null
}
