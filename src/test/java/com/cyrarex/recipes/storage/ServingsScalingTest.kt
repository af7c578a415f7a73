/*
 * Checks how ingredient amounts scale with servings and how quantities are formatted. The tests
 * cover fractions and the switch to US measures. Quantities are built with
 * IngredientModelListBuilder from the bundled recipes and scaled from each recipe's own servings
 * count, then formatted as quantity text only. The US test sets a preference on the same
 * preferences object that the builder was given.
 */
package com.cyrarex.recipes.storage

import android.app.Application
import com.cyrarex.recipes.BundledContent
import com.cyrarex.recipes.datasource.IngredientModelListBuilder
import com.cyrarex.recipes.storage.model.IIngredientModel.IngredientStringFormatter
import com.cyrarex.recipes.storage.model.quantityformatter.IngredientQuantityFormatterStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServingsScalingTest {
    private val content = BundledContent.recipes()
    private val preferences = BundledContent.preferences()
    private val builder = IngredientModelListBuilder(
        content, "en", preferences,
        IngredientMeasureModifierManager(BundledContent.strings(content, preferences))
    )

    /**
     * Builds the recipe's ingredient models, scales each from the recipe's stored servings to the
     * requested count, and keeps just the quantity text.
     */
    private fun quantities(recipeKey: String, servings: Int): List<String> {
        val recipe = content.recipes.first { it.key == recipeKey }
        return builder.build(recipe).map {
            it.modifyServings(recipe.servings.toInt(), servings).asString(IngredientStringFormatter.Quantity)
        }
    }

    @Test
    fun quantitiesScaleFromTheRecipesOwnServings() {
        // Porridge for 2: oats, milk, apples, cinnamon, salt.
        assertEquals(listOf("100 g", "400 ml", "1 pcs", "1/2 tsp", "1 pinch"), quantities("r001", 2))
        // Doubling from 2 to 4 doubles every amount: 100 g becomes 200 g, and 1/2 tsp becomes 1
        // tsp.
        assertEquals(listOf("200 g", "800 ml", "2 pcs", "1 tsp", "2 pinch"), quantities("r001", 4))
        // Tripling turns 1/2 tsp into 1 1/2 tsp, shown as a whole number followed by a fraction.
        assertEquals(listOf("300 g", "1200 ml", "3 pcs", "1 1/2 tsp", "3 pinch"), quantities("r001", 6))

        // Scaling always starts from the recipe's amounts, so scaling twice does not compound.
        val oats = IngredientModelBuilder.build("Rolled oats - 100 g")
        // The result is discarded; only the effect on the next call matters.
        oats.modifyServings(2, 4)
        // Going from 2 to 1 halves the stored 100 g to 50 g, not the 200 g from the call before.
        assertEquals("Rolled oats - 50 g", oats.modifyServings(2, 1).asString())

        // A title line of the ingredient list stays as it is.
        val pancakes = content.recipes.first { it.key == "r004" }
        // Its text is unchanged even when the servings go from 4 to 8.
        assertEquals("For the topping:", builder.build(pancakes).first { it.isTitle }.modifyServings(4, 8).asString())
    }

    @Test
    fun eachFractionShowsAroundItsOwnValue() {
        val shown = mapOf(
            0.25f to "1/4", 0.33f to "1/3", 0.5f to "1/2", 0.67f to "2/3", 0.75f to "3/4", 1.25f to "1 1/4"
        )
        assertEquals(shown, shown.mapValues { IngredientQuantityFormatterStrategy.Basic.format(it.key) })
    }

    @Test
    fun usMeasuresTurnGramsAndMillilitresIntoOunces() {
        // Set before quantities() builds the models, and the builder reads it from the preferences
        // passed to it.
        preferences.useUSMeasures = true
        val forTwo = quantities("r001", 2)
        // 100 g is about 3.53 oz, shown as 3 1/2 oz; 200 g, about 7.05 oz, is shown as 7 oz.
        assertEquals("3 1/2 oz", forTwo[0])
        // Only the unit is checked for milk, not the converted amount.
        assertTrue(forTwo[1].endsWith(" fl oz"))
        // Units other than grams and millilitres stay.
        assertEquals(listOf("1 pcs", "1/2 tsp", "1 pinch"), forTwo.drop(2))
        assertEquals("7 oz", quantities("r001", 4)[0])
    }
}
