/*
 * Contract for building a calendar state of numberOfDays consecutive days from startDate with a
 * serving count.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.model.CalendarStateStorage
import java.util.Calendar

interface ICalendarStateRandomBuilder {
    fun build(
        startDate: Calendar,
        numberOfDays: Int,
        numberOfServings: Int,
    ): CalendarStateStorage
}
