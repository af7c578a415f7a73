/*
 * Generates a random meal plan for a start date, a number of days and a serving count, and returns
 * it as storage objects. A few fish or seafood and bean recipes first seed separate days. Then,
 * for each mixer code, a shuffled pool of the highest-calorie recipes fills each day's empty slots
 * in two passes. The first pass applies variety rules and a rating threshold, and the second only
 * avoids duplicates. Finally the days are shuffled and dated consecutively from the start date,
 * with weekday labels from dateFormat.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.CalendarDayStateStorage
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.ui.viewmodel.MealPlanItemModel
import java.text.DateFormat
import java.util.Calendar

class CalendarStateExtendedBuilder(
        val recipeDataSource: RecipeDataSource,
        val preferenceManager: PreferenceManager,
        private val dateFormat: DateFormat) : ICalendarStateRandomBuilder {

    /**
     * True if any slot filed under this mixer code, on any day of the plan, meets condition. This
     * lets the variety checks compare a candidate with the same meal across the whole plan, not
     * just one day.
     */
    private fun isRecipeInMealPlanOnCode(
            mealPlan: List<MutableList<Pair<String, MealPlanItemModel>>>,
            mixerCode: MixerCode,
            condition: (Pair<String, MealPlanItemModel>) -> Boolean
    ): Boolean {
        return mealPlan.any { day -> day.any { it.first == mixerCode.code && condition(it) } }
    }

    override fun build(
            startDate: Calendar,
            numberOfDays: Int,
            numberOfServings: Int
    ): CalendarStateStorage {
        val recipeUserDataList = preferenceManager.recipeUserDataList

        val fishes = recipeDataSource.getMealPlanItemsByTagList(listOf("fish", "seafood"), recipeUserDataList).shuffled().take(2)
        val beans = recipeDataSource.getMealPlanItemsByTagList(listOf("beans"), recipeUserDataList).shuffled().take(3)
        // union removes duplicates by equality, so there are at most five seeds.
        // take(numberOfDays) means a two-day plan gets only two seeds.
        val startingRecipes = fishes.union(beans).shuffled().take(numberOfDays)

        val mealPlanItemsFromDataSource = MixerCode.allCodes.map {
            val mealPlanItems = recipeDataSource.getMealPlanItemsByMixerCode(it.code, listOf(), null, recipeUserDataList)
                .sortedByDescending { it.calories }
            // The pool is a quarter of the calorie-sorted list but at least 15. With 100 items it
            // holds 25, and with 40 it holds 15 rather than 10. A list shorter than 15 is used
            // whole.
            val topQuarter = mealPlanItems.take((mealPlanItems.size / 4).coerceAtLeast(15))
            val sortedButRandomly = topQuarter.shuffled()
            Pair(it.code, sortedButRandomly)
        }.toMap()

        val recipesByDay = MutableList(numberOfDays) {
            mutableListOf<Pair<String, MealPlanItemModel>>()
        }

        // Fill starting recipes
        for (startingRecipe in startingRecipes) {
            // This cannot run out of empty days, because startingRecipes was capped at
            // numberOfDays.
            val emptyDay = recipesByDay.first { it.isEmpty() }
            // A seed is filed under a random one of its own mixer codes. This requires each seed
            // to have at least one code.
            val firstMixerCode = startingRecipe.mixerCodes.shuffled().first()
            emptyDay.add(Pair(firstMixerCode, startingRecipe))
        }

        // First pass: fill with recipes rated 4 or higher (or unrated)
        for (dayRecipes in recipesByDay) {
            for (mixerCode in MixerCode.allCodes) {
                if (dayRecipes.any { it.first == mixerCode.code }) {
                    // don't want to duplicate recipes in one mixer code
                    continue
                }
                // getValue cannot throw, because the map was built from the same allCodes
                // list.
                for (recipe in mealPlanItemsFromDataSource.getValue(mixerCode.code)) {
                    // This is recomputed for every candidate so that recipes added earlier in this
                    // same pass count as taken.
                    val allIds = recipesByDay.flatten().map { it.second.id }
                    if (allIds.contains(recipe.id)) {
                        // don't want to duplicate recipes across the plan
                        continue
                    }
                    val isThereSimilarMainIngredient = isRecipeInMealPlanOnCode(recipesByDay, mixerCode) { pair ->
                        pair.second.mainIngredients.any { recipe.mainIngredients.contains(it) }
                    }
                    if (isThereSimilarMainIngredient) {
                        // avoid similar recipes
                        continue
                    }
                    // Pancakes are limited to one breakfast across the entire plan, not one per
                    // day.
                    if (mixerCode.code == MixerCode.breakfast.code && recipe.tags.contains("pancakes")) {
                        val isThereOtherPancakeInBreakfast = isRecipeInMealPlanOnCode(recipesByDay, MixerCode.breakfast) { pair ->
                            pair.second.tags.contains("pancakes")
                        }
                        if (isThereOtherPancakeInBreakfast) {
                            // avoid similar recipes
                            continue
                        }
                    }
                    val isRecipeHasSugarOrDessert = recipe.type == "desserts" || recipe.containsSugar
                    // Seeds count here too, so a day holds at most one dessert or sugary recipe.
                    val isTodayAlreadyHasDessert = dayRecipes.any { it.second.type == "desserts" || it.second.containsSugar }
                    if (isRecipeHasSugarOrDessert && isTodayAlreadyHasDessert) {
                        continue
                    }
                    if (recipe.tags.contains("sandwich") && dayRecipes.any { it.second.tags.contains("sandwich") }) {
                        continue
                    }
                    // Unrated recipes pass. A recipe rated below 4 is skipped and the next
                    // candidate is tried, so the slot is left empty only if no candidate
                    // qualifies.
                    if (recipe.rating == null || recipe.rating >= 4) {
                        dayRecipes.add(Pair(mixerCode.code, recipe))
                        break
                    }
                }
            }
        }

        // Second pass: fill the remaining slots regardless of rating
        for (dayRecipes in recipesByDay) {
            for (mixerCode in MixerCode.allCodes) {
                if (dayRecipes.any { it.first == mixerCode.code }) {
                    // don't want to duplicate recipes in one mixer code
                    continue
                }
                for (recipe in mealPlanItemsFromDataSource.getValue(mixerCode.code)) {
                    val allIds = recipesByDay.flatten().map { it.second.id }
                    if (allIds.contains(recipe.id)) {
                        // don't want to duplicate recipes across the plan
                        continue
                    }
                    dayRecipes.add(Pair(mixerCode.code, recipe))
                    break
                }
            }
        }

        val today = Calendar.getInstance()
        today.time = startDate.time
        // Shuffling before dating puts the seeded days on random dates instead of always the first
        // ones.
        val days = recipesByDay.shuffled().map {
            // A fresh Calendar for each day keeps the stored MealPlannerDate from changing when
            // today is advanced later.
            val date = Calendar.getInstance()
            date.time = today.time
            val dayOfWeek = dateFormat.format(date.time).capitalize()
            val items = it.map { pair ->
                MixerStateStorageItem(pair.first).apply {
                    this.key = pair.second.id
                    // A recipe flagged to use global servings takes the plan's count. Otherwise it
                    // keeps its own default.
                    this.numberOfServings =
                        if (pair.second.useGlobalServingsAsDefault) {
                            numberOfServings
                        }
                        else {
                            pair.second.defaultRecipeServings
                        }
                }
            }.toTypedArray()
            val calendarDayStateStorage = CalendarDayStateStorage(
                date = dayOfWeek,
                mealPlannerDate = MealPlannerDate(date.get(Calendar.DAY_OF_YEAR), date, dayOfWeek),
                items = items
            )
            // The date advances after the day is built, so the first day gets startDate.
            // DAY_OF_MONTH rolls over into the next month or year.
            today.add(Calendar.DAY_OF_MONTH, 1)
            calendarDayStateStorage }.toTypedArray()

        return CalendarStateStorage(
            items = days,
            numberOfServings = numberOfServings)
    }
}
