/*
 * Describes one ingredient for search with its category, image and units; disableHighlights starts
 * false and can be switched later.
 */
package com.cyrarex.recipes.datasource.model

class IngredientSearchModel(
        val ingredient: String,
        val category: String,
        val image: String,
        val units: String) {
    var disableHighlights: Boolean = false
}
