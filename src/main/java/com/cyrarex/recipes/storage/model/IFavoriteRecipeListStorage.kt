package com.cyrarex.recipes.storage.model

/**
 * Stores per-recipe favorite flags.
 */
interface IFavoriteRecipeListStorage {
    fun setFavorite(recipeId: String, isFavorite: Boolean): RecipeUserDataStorageItem
    /**
     * The result may be null, so callers must handle a null result.
     */
    fun isFavorite(recipeId: String): Boolean?
}
