/*
 * Chooses how an ingredient quantity becomes display text. Both strategies call
 * IngredientsFormatter.toFraction and differ only for amounts of 10 or more.
 */
package com.cyrarex.recipes.storage.model.quantityformatter

import com.cyrarex.recipes.storage.model.quantityformatter.IngredientsFormatter.Companion.toFraction
import kotlin.math.roundToInt

sealed class IngredientQuantityFormatterStrategy {
  object Basic : IngredientQuantityFormatterStrategy() {
    /**
     * Below 10, 2.5 gives "2 1/2"; from 10 up the value is rounded to a whole number, so 12.25
     * gives "12" where Quarters gives "12 1/4".
     */
    override fun format(quantity: Float): String =
      if (quantity < 10) toFraction(quantity.toDouble()) else quantity.roundToInt().toString()
  }

  object Quarters : IngredientQuantityFormatterStrategy() {
    override fun format(quantity: Float): String {
      return toFraction(quantity.toDouble())
    }
  }

  abstract fun format(quantity: Float): String
}
