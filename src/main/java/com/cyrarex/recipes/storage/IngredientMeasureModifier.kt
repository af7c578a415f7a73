/*
 * Holds one unit conversion: factor, displayed target unit and quantity formatting strategy.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.storage.model.quantityformatter.IngredientQuantityFormatterStrategy

class IngredientMeasureModifier(
    val multiplier: Double,
    val targetUnit: String,
    val quantityFormatStrategy: IngredientQuantityFormatterStrategy
)
