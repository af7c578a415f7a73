/*
 * Pairs a start and end Calendar with an integer calendarHashCode.
 */
package com.cyrarex.recipes.storage.model

import java.util.Calendar

class CalendarDates(
    val startDate: Calendar,
    val endDate: Calendar,
    val calendarHashCode: Int
) {
    /**
     * Equal only when both Calendars match by Calendar.equals and the stored hash codes match.
     */
    override fun equals(other: Any?): Boolean {
        return other is CalendarDates &&
                startDate == other.startDate &&
                endDate == other.endDate &&
                calendarHashCode == other.calendarHashCode
    }
}
