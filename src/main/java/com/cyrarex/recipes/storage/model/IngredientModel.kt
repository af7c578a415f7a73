/*
 * Holds one ingredient line (name, units and a quantity string) that can be rescaled for a
 * different number of servings and rendered in several text forms. Rescaling always starts from
 * initialQuantity, so repeated modifyServings calls do not compound. normalize makes the current
 * quantity the new base. The formatter strategy is passed through to
 * IngredientUtilities.updateQuantity.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.storage.model.quantityformatter.IngredientQuantityFormatterStrategy
import com.cyrarex.recipes.utils.IngredientUtilities

class IngredientModel(
    override val mainIngredient: String,
    override val units: String,
    var quantity: String,
    private val quantityFormatStrategy: IngredientQuantityFormatterStrategy = IngredientQuantityFormatterStrategy.Basic
) : IIngredientModel {
    var misc: String? = null

    override val isTitle = false

    override var checkedInShoppingList: Boolean = false

    override var removeMeasurement = false

    /**
     * A null misc is appended as the text "null", so "Salt" with no misc gives "Saltnull".
     */
    override val uniqueKey
        get() = this.mainIngredient + this.misc

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var image: String
    override lateinit var category: String

    private var initialQuantity = quantity

    private fun asString(trimMeasurement: Boolean): String {
        val sb = StringBuilder(this.mainIngredient)
        // The quantity part is dropped only when both removeMeasurement and trimMeasurement are
        // true.
        if (!this.removeMeasurement || !trimMeasurement) {
            sb.append(" - " + this.quantity + " " + this.units)
        }
        this.misc?.let {
            sb.append(" ($it)")
        }

        return sb.toString()
    }

    fun normalize() {
        this.initialQuantity = this.quantity
    }

    /**
     * Scaling from 2 to 4 servings works on initialQuantity, not the current quantity, and returns
     * this for chaining.
     */
    override fun modifyServings(currentNumber: Int, targetNumber: Int): IngredientModel {
        this.quantity = IngredientUtilities.updateQuantity(this.initialQuantity, currentNumber, targetNumber, this.quantityFormatStrategy)
        return this
    }

    override fun asString(formatter: IIngredientModel.IngredientStringFormatter): String {
        return when (formatter) {
            IIngredientModel.IngredientStringFormatter.Default -> this.asString(false)
            IIngredientModel.IngredientStringFormatter.DefaultTrimMeasurement -> this.asString(true)
            IIngredientModel.IngredientStringFormatter.Quantity -> "${this.quantity} ${this.units}"
            IIngredientModel.IngredientStringFormatter.Name -> this.mainIngredient.let {
                val stringBuilder = StringBuilder(it)
                this.misc?.let { misc ->
                    stringBuilder.append(" ($misc)")
                }
                stringBuilder.toString()
            }
        }
    }
}
