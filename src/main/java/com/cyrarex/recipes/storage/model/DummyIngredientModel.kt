/*
 * Wraps a raw ingredient line of the form "name - description" and splits it on " - " to get the
 * name and the quantity text. A line without the separator counts as a title. Serving changes
 * return the same instance.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.storage.model.IIngredientModel.IngredientStringFormatter

class DummyIngredientModel(private val ingredientAsString: String) : IIngredientModel {

    /**
     * Reading category or image before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var category: String
    override var checkedInShoppingList: Boolean = false
    override lateinit var image:String
    override var removeMeasurement: Boolean = false
    override val units: String? = null

    override val isTitle = !ingredientAsString.contains(separator)

    /**
     * "Flour - 200 g" gives "Flour". Without the separator, the name is the whole trimmed line.
     */
    override val mainIngredient = ingredientAsString.split(separator).first().trim()

    override val uniqueKey: String = ingredientAsString

    private fun asString(trimMeasurement: Boolean): String {
        // The name alone is returned only when both flags are true.
        if (removeMeasurement && trimMeasurement) {
            return mainIngredient
        } else {
            return ingredientAsString
        }

    }

    private fun getDescription(ingredient: String): String {
        // Any colon gives empty text, even when the separator is present.
        if (ingredient.contains(":")) {
            return ""
        } else if (ingredient.contains(separator)) {
            // Takes the text after the last separator, so "Flour - 200 g" gives "200 g".
            return ingredient.split(separator).last().trim()
        }

        return ""
    }

    override fun asString(formatter: IngredientStringFormatter): String {
        return when(formatter) {
            IngredientStringFormatter.Default -> asString(false)
            IngredientStringFormatter.DefaultTrimMeasurement -> asString(true)
            IngredientStringFormatter.Name -> mainIngredient
            IngredientStringFormatter.Quantity -> getDescription(ingredientAsString)
        }
    }

    override fun modifyServings(currentNumber: Int, targetNumber: Int): DummyIngredientModel {
        return this
    }

    companion object {
        private const val separator = " - "
    }

}
