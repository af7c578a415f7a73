/*
 * Looks up the IngredientMeasureModifier for a source unit string in a fixed map of two entries,
 * each using the Quarters strategy with a target unit name fetched from stringsDataSource when the
 * manager is constructed.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.model.quantityformatter.IngredientQuantityFormatterStrategy

class IngredientMeasureModifierManager(val stringsDataSource: StringsDataSource) {
    private val modifiers: HashMap<String, IngredientMeasureModifier> = hashMapOf(
        "г" to buildOzMeasureModifier(28.35, stringsDataSource.getString("oz")),
        "мл" to buildOzMeasureModifier(29.57, stringsDataSource.getString("floz"))
    )

    private fun buildOzMeasureModifier(multiplier: Double, targetUnit: String): IngredientMeasureModifier {
        return IngredientMeasureModifier(multiplier, targetUnit, IngredientQuantityFormatterStrategy.Quarters)
    }

    /**
     * A null unit or any unit outside the map yields null.
     */
    fun getModifier(unit: String?): IngredientMeasureModifier? {
        return modifiers[unit]
    }

    companion object {
        const val CONVERSION_ACCURACY = 1000
    }
}
