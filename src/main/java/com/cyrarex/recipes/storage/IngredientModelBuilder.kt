/*
 * Parses an ingredient line of the form name - quantity units (note) into an IngredientModel,
 * optionally converting units and quantity through an IngredientMeasureModifier; a line the
 * pattern rejects becomes a DummyIngredientModel wrapping the raw text.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.storage.model.DummyIngredientModel
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientModel
import com.cyrarex.recipes.storage.model.quantityformatter.IngredientQuantityFormatterStrategy
import com.cyrarex.recipes.utils.IngredientUtilities.Companion.updateQuantity

object IngredientModelBuilder {
    /**
     * Group 1 is the name before " - ", group 2 digits, spaces, slashes, hyphens and dots, group 3
     * letters, spaces and dots, optional group 5 the parenthesised note: "Flour - 200 g (sifted)"
     * gives "Flour", "200", "g", "sifted".
     */
    private val ingredientParseRegex = Regex("^(.*)\\s-\\s([\\d\\s/\\-\\.]*)\\s([A-zА-я\\s.]*)(\\s\\((.*)\\))?\$")
    fun build(ingredient: String, modifier: IngredientMeasureModifier? = null): IIngredientModel {
        val regexMatches = ingredientParseRegex.matchEntire(ingredient) ?: return DummyIngredientModel(ingredient)
        val groupValues = regexMatches.groupValues
        if (groupValues.size < 4) {
            return DummyIngredientModel(ingredient)
        }

        var units = groupValues[3]
        var quantity = groupValues[2].trim()
        if (modifier != null) {
            units = modifier.targetUnit
            // A multiplier of 28.35 gives (1000 / 28.35).toInt() = 35, truncated; it goes with
            // CONVERSION_ACCURACY to updateQuantity.
            val multiplier = (IngredientMeasureModifierManager.CONVERSION_ACCURACY / modifier.multiplier).toInt()
            quantity = updateQuantity(quantity, IngredientMeasureModifierManager.CONVERSION_ACCURACY, multiplier, modifier.quantityFormatStrategy)
        }

        val mainIngredient = groupValues[1]
        // Without a modifier the parsed units and quantity are kept and Basic formatting is used.
        val quantityFormatStrategy = modifier?.quantityFormatStrategy ?: IngredientQuantityFormatterStrategy.Basic
        val ingredientModel = IngredientModel(mainIngredient, units, quantity, quantityFormatStrategy)

        // A blank group 5, as when no note is present, leaves misc unset.
        if (groupValues.size > 5 && !groupValues[5].isBlank()) {
            ingredientModel.misc = groupValues[5]
        }

        return ingredientModel
    }
}
