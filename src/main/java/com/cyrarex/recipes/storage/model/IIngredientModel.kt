/*
 * Describes one ingredient line. modifyServings scales it from currentNumber to targetNumber
 * servings, and asString renders it in one of four IngredientStringFormatter styles, using Default
 * when none is given.
 */
package com.cyrarex.recipes.storage.model

interface IIngredientModel {
    enum class IngredientStringFormatter {
        Default, DefaultTrimMeasurement, Name, Quantity
    }

    var image: String
    var removeMeasurement: Boolean
    var checkedInShoppingList: Boolean
    var category: String

    val mainIngredient: String
    val units: String?
    val uniqueKey: String

    fun modifyServings(currentNumber: Int, targetNumber: Int): IIngredientModel
    val isTitle: Boolean
    fun asString(formatter: IngredientStringFormatter = IngredientStringFormatter.Default): String
}
