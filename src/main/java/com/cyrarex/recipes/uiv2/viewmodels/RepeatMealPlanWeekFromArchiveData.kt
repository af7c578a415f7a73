/*
 * Rebuilds an archived week as a new meal plan starting today: each archived day is copied, in
 * order, onto consecutive dates, the plan keeps the current plan's serving count, and the result
 * replaces the saved calendar state.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarDayStateStorage
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase
import java.util.Calendar

suspend fun createRepeatMealPlanWeekFromArchiveData(
    calendarStateStorage: CalendarStateStorage,
    viewModel : MealPlannerViewModel
): CalendarStateStorage
{
    val newWeekData = calendarStateStorage.items
    val copyToDate = Calendar.getInstance() // target week for data copy
    val updatedWeekData: MutableList<CalendarDayStateStorage> =
        ArrayList(newWeekData.size)

    for (day in newWeekData) {
        val date = Calendar.getInstance()
        // Each day gets its own Calendar, so advancing copyToDate later does not alter the one
        // given to MealPlannerDate.
        date.time = copyToDate.time

        val updatedDay = CalendarDayStateStorage(
            MealPlannerDate(date),
            day.items.map { it -> MixerStateStorageItem(it.mixerCode, it.key) }.toTypedArray()

        )
        val additionalRecipes: MutableList<MixerStateStorageItemBase> = ArrayList()
        additionalRecipes.addAll(day.additionalRecipes)
        updatedDay.additionalRecipes = additionalRecipes
        updatedWeekData.add(updatedDay)
        // This moves the date one day ahead, so seven archived days copied on a Wednesday fill
        // Wednesday through the next Tuesday.
        copyToDate.add(Calendar.DAY_OF_WEEK, 1)
    }

    val updatedWeek = CalendarStateStorage(
        updatedWeekData.toTypedArray(),
        viewModel.currentMealPlan.value!!.numberOfServings
    )
    viewModel.preferenceManager.calendarState = updatedWeek
    return updatedWeek
}
