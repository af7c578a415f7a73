/*
 * Pairs a search key with whether it was found among the ingredients.
 */
package com.cyrarex.recipes.datasource.model

class SearchModel(
        val key: String,
        val isFoundInIngredients: Boolean)
