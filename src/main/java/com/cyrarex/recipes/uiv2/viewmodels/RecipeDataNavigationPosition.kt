/*
 * Navigation positions for recipe data views, each constant naming one screen.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class RecipeDataNavigationPosition {
    LunchBoxData,
    RecipeData,
    EditNotes,
    Cooking,
    RevealSecretRecipe
}
