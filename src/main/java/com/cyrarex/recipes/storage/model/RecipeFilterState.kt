/*
 * Pairs a recipe with whether it matched the filters and an optional reason.
 */
package com.cyrarex.recipes.storage.model

class RecipeFilterState(val recipe: Recipe, val matchFilters: Boolean, val filterReason: String? = null) {
}
