/*
 * Formats a calendar date range as short text and zeroes the time of day on a Calendar.
 */
package com.cyrarex.recipes.utils

import com.cyrarex.recipes.storage.model.CalendarDates
import java.text.SimpleDateFormat
import java.util.Calendar

object CalendarUtils {

    private val monthFormatter = SimpleDateFormat("MMM")

    fun CalendarDates.format(): String {
        // Only the month field is compared: 3 to 7 March gives "3-7 Mar" in an English locale,
        // otherwise each day carries its own month.
        return if (startDate[Calendar.MONTH] == endDate[Calendar.MONTH]) {
            "${startDate[Calendar.DAY_OF_MONTH]}-${endDate[Calendar.DAY_OF_MONTH]} ${monthFormatter.format(startDate.time)}"
        } else {
            "${startDate[Calendar.DAY_OF_MONTH]} ${monthFormatter.format(startDate.time)} - ${endDate[Calendar.DAY_OF_MONTH]} ${monthFormatter.format(endDate.time)}"
        }
    }

    /**
     * Mutates and returns the receiver itself, so the caller's Calendar loses its time of day.
     */
    fun Calendar.truncate(): Calendar {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        return this
    }
}
