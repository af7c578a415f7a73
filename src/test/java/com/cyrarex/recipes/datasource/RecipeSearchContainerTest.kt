/*
 * Fills a search container with the bundled recipes and checks search results as sets of keys. The
 * cases cover prefix matching in titles and ingredients, the rule that every word must match,
 * whitespace handling, and narrowing by meal code.
 */
package com.cyrarex.recipes.datasource

import android.app.Application
import com.cyrarex.recipes.BundledContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeSearchContainerTest {

    @Test
    fun searchFindsEveryWordAsAPrefixInTitlesAndIngredientsForTheMeal() {
        val container = RecipeSearchContainer(BundledContent.context, "en")
        container.fillRecipes(BundledContent.recipes().recipes.toList())
        // Results are compared as key sets, so order and duplicates do not count, and the default
        // null meal code searches every meal.
        fun keys(request: String, mixerCode: String? = null) = container.search(request, mixerCode).map { it.key }.toSet()

        // Words match as prefixes, in the title or the ingredients.
        assertEquals(setOf("r004", "r023"), keys("panc"))
        assertEquals(setOf("r001", "r019", "r020", "r023", "r101", "r102"), keys("cinnamon"))
        // Every word must match, in any order.
        assertEquals(setOf("r013"), keys("potatoes salmon"))
        assertEquals(emptySet<String>(), keys("salmon pancakes"))
        // A trailing space or a double space adds no empty word.
        assertEquals(setOf("r004", "r023"), keys("panc "))
        assertEquals(setOf("r013"), keys("potatoes  salmon"))
        // With a meal code, only recipes for that meal are found.
        assertEquals(setOf("r009", "r010", "r011"), keys("salad"))
        // Meal code 2 keeps only r010 of the three recipes that match salad.
        assertEquals(setOf("r010"), keys("salad", "2"))
    }
}
