/*
 * Checks recipe filtering over the bundled recipes. applyFilter's result is compared with an
 * independent filter over the recipes' own fields for each condition. filterReason must name every
 * failed condition in a fixed order, and getFilterState must report a match when nothing fails.
 */
package com.cyrarex.recipes.storage.model

import android.app.Application
import com.cyrarex.recipes.BundledContent
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterTest {
    private val content = BundledContent.recipes()

    /**
     * Starts from a model with every condition off and applies only the test's changes.
     */
    private fun filter(edit: FilterModel.() -> Unit) =
        FilterModel(0, false, false, false, false, false, false, false, false, false, false).apply(edit)

    /**
     * Compares key sets, so the order of the filtered list does not matter.
     */
    private fun keys(filter: FilterModel) = content.recipes.applyFilter(filter, "en").map { it.key }.toSet()

    /**
     * Builds the expected set straight from the recipe fields, independently of FilterModel.
     */
    private fun keysWhere(condition: (Recipe) -> Boolean) = content.recipes.filter(condition).map { it.key }.toSet()

    @Test
    fun filterKeepsOnlyTheRecipesThatMeetEveryCondition() {
        // A filter with nothing set keeps every recipe.
        assertEquals(content.recipes.size, keys(filter {}).size)
        // Vegetarian removes only veggroup "1", while vegan keeps only veggroup "3".
        assertEquals(keysWhere { it.veggroup != "1" }, keys(filter { filterMode = FilterModel.FILTER_MODE_VEGETARIAN }))
        assertEquals(keysWhere { it.veggroup == "3" }, keys(filter { filterMode = FilterModel.FILTER_MODE_VEGAN }))
        assertEquals(keysWhere { it.containsmilk != "1" && it.containsnuts != "1" },
            keys(filter { excludeMilk = true; excludeNuts = true }))
        // time is stored as a string and parsed here; a 15-minute limit keeps recipes of exactly
        // 15 minutes.
        assertEquals(keysWhere { it.time.toInt() <= 15 }, keys(filter { maxCookingTime = 15 }))
        // "1" marks a low-FODMAP dish: the filter keeps those.
        assertEquals(keysWhere { it.lowfodmap == "1" }, keys(filter { lowfodmap = true }))
        // Excluding by ingredient name removes the porridge and the omelette, but not r002.
        val withoutMilk = keys(filter { excludeIngredients = listOf("Milk") })
        assertTrue("r001" !in withoutMilk && "r003" !in withoutMilk && "r002" in withoutMilk)
    }

    @Test
    fun filterReasonNamesEveryFailedCondition() {
        val omelette = content.recipes.getRecipeByKey("r003")!!
        // Four conditions are set, and the omelette fails each of them, including the 10-minute
        // limit.
        val reason = omelette.filterReason(
            filter { filterMode = FilterModel.FILTER_MODE_VEGAN; excludeMilk = true; excludeEggs = true; maxCookingTime = 10 },
            "en"
        ) { content.strings.getString(it, "en") }
        // Diet comes first, then time, then the excluded ingredients joined by commas.
        assertEquals("Not vegan, takes too long, contains milk, eggs", reason)

        // Excluding fish does not affect the omelette, so it matches.
        val state = omelette.getFilterState(filter { excludeFish = true }, "en") { content.strings.getString(it, "en") }
        assertTrue(state.matchFilters)
    }
}
