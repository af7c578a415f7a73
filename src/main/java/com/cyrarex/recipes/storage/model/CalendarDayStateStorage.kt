/*
 * Holds a day's state: a date string, an optional MealPlannerDate, a replaceable item array and
 * extra recipes that start as an empty list.
 */
package com.cyrarex.recipes.storage.model

class CalendarDayStateStorage (
    val date: String,
    val mealPlannerDate: MealPlannerDate?,
    var items: Array<MixerStateStorageItem>
) {
    var additionalRecipes: MutableList<MixerStateStorageItemBase> = mutableListOf()
    /**
     * Takes the date string from mealPlannerDate.longName, so both stay in step.
     */
    constructor(
        mealPlannerDate: MealPlannerDate,
        items: Array<MixerStateStorageItem>
    ) : this(mealPlannerDate.longName, mealPlannerDate, items)
}
