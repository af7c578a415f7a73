/*
 * Pairs a calendar date, which init passes to truncate at construction, with an id and a display
 * name; the secondary constructor derives both from the date.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.utils.CalendarUtils.truncate
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class MealPlannerDate(val id: Int, val date: Calendar, val longName: String) : Serializable {

    init {
        date.truncate()
    }

    /**
     * The id is the day of the year, so the same date in different years shares an id; for
     * example, 1 March in a non-leap year gives 31 + 28 + 1 = 60.
     */
    constructor(date: Calendar)
            : this(date.get(Calendar.DAY_OF_YEAR), date, dateFormat.format(date.time))

    companion object {
        val dateFormat = SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault())
    }


}
