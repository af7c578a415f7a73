/*
 * Holds mutable, nullable user state for one fixed recipeId.
 */
package com.cyrarex.recipes.storage.model

interface IRecipeUserData {
    val recipeId: String
    var rating: Int?
    var servings: Int?
    var isSecretOpened: Boolean?
    var isFavorite: Boolean?
    var isWatched: Boolean?
}
