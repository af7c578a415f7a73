/*
 * Stores serializable per-day calendar states and an optional serving count. It can reduce the
 * dated days to their earliest and latest dates.
 */
package com.cyrarex.recipes.storage.model

import java.io.Serializable

class CalendarStateStorage(
    val items: Array<CalendarDayStateStorage>,
    val numberOfServings: Int?
) : Serializable {
    /**
     * Returns null when no day has a mealPlannerDate. Otherwise it compares days by date.time and
     * passes along this object's hashCode().
     */
    fun getCalendarDates() =
        items.mapNotNull { it.mealPlannerDate }
            .takeIf { it.isNotEmpty() }
            ?.let { itemsWithDate ->
                val minDate =
                    itemsWithDate.minBy { it.date.time }.date
                val maxDate =
                    itemsWithDate.maxBy { it.date.time }.date
                CalendarDates(
                    startDate = minDate,
                    endDate = maxDate,
                    calendarHashCode = hashCode()
                )
            }


}
