/*
 * Names the two positions of recipe filter navigation.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class RecipeFilterNavigationPosition {
    RecipeFilter,
    ExcludedIngredients,
}
