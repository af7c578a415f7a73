/*
 * Generates a random meal-planner calendar of consecutive days from a start date. build shuffles
 * the seed ingredient keys once, then for each day formats a date label, takes the seed at that
 * day's index and asks the mixer builder for that day's configuration. One list of triggered mixer
 * codes is passed for every day, so all days share it.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.model.CalendarDayStateStorage
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MealPlannerDate
import java.text.DateFormat
import java.util.Calendar

class CalendarStateRandomBuilder(
    private val mixerStateRandomBuilder: MixerStateRandomBuilder,
    private val dateFormat: DateFormat,
) : ICalendarStateRandomBuilder {

    override fun build(
        startDate: Calendar,
        numberOfDays: Int,
        numberOfServings: Int,
    ): CalendarStateStorage {
        // Copied because the loop advances it daily; advancing startDate would change the caller's
        // Calendar.
        val startDateClone = Calendar.getInstance()
        startDateClone.time = startDate.time

        val seedIngredientsKeys = seedIngredients.shuffled()

        val allTriggeredMixerCodes = mutableListOf<String>()

        val days = (0 until numberOfDays).map {
            val date = Calendar.getInstance()
            date.time = startDateClone.time
            val dateText = dateFormat.format(date.time).capitalize()
            val calendarDate = MealPlannerDate(date.get(Calendar.DAY_OF_YEAR), date, dateText)

            // Day i takes the i-th shuffled key; three of the seven entries are null, so some days
            // get no seed ingredient.
            val seedIngredientKey = seedIngredientsKeys[it]
            val mixerCodeConfiguration = mixerStateRandomBuilder.mapMixerCodes(
                seedIngredientKey,
                allTriggeredMixerCodes,
            )

            val calendarDay =
                CalendarDayStateStorage(
                    dateText,
                    calendarDate,
                    mixerCodeConfiguration,
                )
            startDateClone.add(Calendar.DATE, 1)

            calendarDay
        }.toTypedArray()

        return CalendarStateStorage(days, numberOfServings)
    }

    companion object {
        val seedIngredients = listOf("salmon", "chickpeas", "lentils", "beans", null, null, null)
    }
}
