/*
 * Implements IIngredientModel for an ingredient entered as a name and an integer quantity. The
 * quantity is shown as a points label, and serving changes have no effect.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.storage.model.IIngredientModel.IngredientStringFormatter
import com.google.gson.annotations.Expose

class CustomIngredientModel(
    override val mainIngredient: String,

    override var category: String,

    val quantity: Int = 0,

    override var image: String = ""
) : IIngredientModel {

    @Expose(deserialize = false, serialize = false)
    override var checkedInShoppingList: Boolean = false

    @Expose(deserialize = false, serialize = false)
    override val isTitle: Boolean = false

    @Expose(deserialize = false, serialize = false)
    override var removeMeasurement: Boolean = false

    @Expose(deserialize = false, serialize = false)
    override val units: String? = null

    /**
     * Joins the name and quantity: "Salt" with 2 gives "Salt2", and with 0 gives "Salt0".
     */
    @Expose(deserialize = false, serialize = false)
    override val uniqueKey: String = mainIngredient + quantity

    override fun asString(formatter: IngredientStringFormatter) =
        when (formatter) {
            // A quantity of 0 renders as an empty string and 3 renders as "3 pts.". Every other
            // formatter returns the name.
            IngredientStringFormatter.Quantity -> if (quantity == 0) "" else "$quantity pts."
            else -> mainIngredient
        }

    /**
     * Returns the same instance because the quantity is never scaled.
     */
    override fun modifyServings(currentNumber: Int, targetNumber: Int): CustomIngredientModel {
        return this
    }
}
