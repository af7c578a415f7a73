/*
 * Turns ingredient models into display strings, one per input and in the same order, adding
 * quantity and units in front when allowed.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientModel

class NorthforkRepository {

    /**
     * Prepare list of strings which could be shown in UI.
     *
     * @param ingredients - list of [IIngredientModel]
     * @return list of strings
     */
    fun prepareIngredients(ingredients: List<IIngredientModel>): List<String> {
        return ingredients.map { ingredient ->
            var processedIngredient = ingredient.mainIngredient

            // The prefix is added only for IngredientModel instances with removeMeasurement false
            // and both quantity and units non-empty; any other case keeps the bare main
            // ingredient.
            if (!ingredient.removeMeasurement) {
                if (ingredient is IngredientModel) {
                    if (ingredient.quantity.isNotEmpty() && ingredient.units.isNotEmpty()) {
                        var units = ingredient.units
                        // Units of "pc" in any letter case become "pcs", so quantity "2", units
                        // "PC" and ingredient "eggs" give "2 pcs eggs".
                        if ("pc".equals(units, ignoreCase = true)) {
                            units = "pcs"
                        }

                        processedIngredient = "${ingredient.quantity} ${units} $processedIngredient"
                    }
                }
            }

            processedIngredient
        }
    }
}
