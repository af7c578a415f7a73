/*
 * Builds the meal-planner weekly statistics from the recipes planned on undated days and on days
 * dated before the current moment. It looks each planned key up through the recipe data source,
 * merges the nutrition with MealPlannerRecipeNutritionModel.group and compares each measure
 * against a target scaled by the number of calendar days. Every reported value is capped at its
 * target.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.WeeklyStatisticsItemModel
import com.cyrarex.recipes.datasource.model.WeeklyStatisticsModel
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.FilterModel
import com.cyrarex.recipes.ui.viewmodel.MealPlannerRecipeNutritionModel
import java.util.Calendar
import kotlin.math.roundToInt

class MealPlannerWeeklyStatisticsBuilder(
    val recipeDataSource: RecipeDataSourceFacade,
    val preferenceManager: PreferenceManager
) {
    /**
     * Caps the current value at the target: 12 against a target of 10 is reported as 10.
     */
    private fun buildStatisticsItem(currentValue: Int, totalValue: Int) =
        WeeklyStatisticsItemModel(currentValue.coerceAtMost(totalValue), totalValue)

    fun build(calendarStateStorage: CalendarStateStorage): WeeklyStatisticsModel {
        // max counts every calendar item, including days the filter below leaves out, so the
        // targets cover the whole span.
        val max = calendarStateStorage.items.size

        val today = Calendar.getInstance()
        val recipes =
            calendarStateStorage.items.filter {
                // Calendar.getInstance includes the current time, so a day counts only if its date
                // is strictly earlier.
                it.mealPlannerDate == null || it.mealPlannerDate.date < today
            }.flatMap {
                // union drops keys that appear in both the main and additional lists of the same
                // day. Null keys and ids the data source cannot resolve are skipped.
                it.items.mapNotNull { item ->
                    item.key
                }.union(
                    it.additionalRecipes?.mapNotNull { item ->
                        item.key
                    } ?: listOf()
                ).mapNotNull { key ->
                    recipeDataSource.getRecipeById(key)
                }
            }
        val nutrition =
            MealPlannerRecipeNutritionModel.group(recipes.map {
                it.mealPlannerNutrition
            })
        val fiberSources =
            recipes.flatMap {
                it.fibreSources
            }.distinct()


        return WeeklyStatisticsModel(
            fruitsAndVegetables = buildStatisticsItem(nutrition.fruitsVegetables.roundToInt(), 5 * max),
            carbohydrates = buildStatisticsItem(nutrition.carbohydrates.roundToInt(), (25f * max / 7f).roundToInt()),
            proteins = buildStatisticsItem(nutrition.proteins.roundToInt(), max * (if (preferenceManager.filterState.filterMode == FilterModel.FILTER_MODE_VEGAN) 3 else 2)),
            dairy = buildStatisticsItem(nutrition.dairy.roundToInt(), (20f * max / 7f).roundToInt()),
            omega = buildStatisticsItem(recipes.count {
                it.tags.any {
                    it.value == "omega"
                }
            }, (4f * max / 7f).roundToInt()),
            fiber = buildStatisticsItem(fiberSources.size, (30f * max / 7f).roundToInt())
        )
    }
}
