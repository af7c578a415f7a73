/*
 * Checks that BasketManager merges the ingredients of added recipes into one shopping line per
 * name and unit, and that it keeps the result. Recipes are built from the bundled content into
 * ingredient containers and added in batches. A second BasketManager built over the same
 * preferences must then read back the same lines.
 */
package com.cyrarex.recipes.storage

import android.app.Application
import com.cyrarex.recipes.BundledContent
import com.cyrarex.recipes.datasource.IngredientModelListBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketManagerTest {
    private val content = BundledContent.recipes()
    private val preferences = BundledContent.preferences()
    private val strings = BundledContent.strings(content, preferences)
    private val ingredientModels = IngredientModelListBuilder(content, "en", preferences, IngredientMeasureModifierManager(strings))

    /**
     * Wraps one recipe's built ingredient models, the form that addRecipes takes.
     */
    private fun recipe(key: String) =
        BasketManager.IngredientContainer(ingredientModels.build(content.recipes.first { it.key == key }))

    /**
     * Each call builds a new manager over the same preferences, so a later call sees whatever an
     * earlier one saved.
     */
    private fun basket() = BasketManager(preferences, IngredientListBuilder(content, strings))

    /**
     * Flattens the categories into text lines, keeping the order the manager gives.
     */
    private fun BasketManager.lines() = getIngredients().flatMap { category -> category.ingredients.map { it.asString() } }

    @Test
    fun equalIngredientsAreMergedIntoOneLine() {
        val basket = basket()
        // Porridge twice and an omelette: same name and unit add up, a bare fraction rounds up.
        basket.addRecipes(listOf(recipe("r001"), recipe("r001")))
        basket.addRecipes(listOf(recipe("r003")))
        // Peanut butter toast: cinnamon by the pinch is not added to cinnamon by the teaspoon.
        basket.addRecipes(listOf(recipe("r019")))

        val lines = basket.lines()
        // A single Milk line proves that the three recipes' milk amounts were merged.
        assertEquals(1, lines.count { it.startsWith("Milk - ") })
        assertEquals("Milk - 850 ml", lines.first { it.startsWith("Milk - ") })
        // Sorted because the test does not fix which of the two cinnamon lines comes first.
        assertEquals(listOf("Ground cinnamon - 1 pinch", "Ground cinnamon - 1 tsp"), lines.filter { it.startsWith("Ground cinnamon") }.sorted())
        assertEquals("Apples - 2 pcs", lines.first { it.startsWith("Apples") })
        assertEquals("Salt - 3 pinch", lines.first { it.startsWith("Salt") })

        // The merged basket is what the app finds again on its next start.
        assertEquals(lines, basket().lines())
    }
}
