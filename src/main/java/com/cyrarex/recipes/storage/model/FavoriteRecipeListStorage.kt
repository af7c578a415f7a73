/*
 * Holds favorite recipe ids in an array; setFavorite adds or removes an id through helpers that
 * check isFavorite first and replace the whole array.
 */
package com.cyrarex.recipes.storage.model

class FavoriteRecipeListStorage(var recipeIds: Array<String>) {
    fun setFavorite(recipeId: String, isFavorite: Boolean){
        if (isFavorite)
            addFavorite(recipeId)
        else
            removeFavorite(recipeId)
    }

    private fun addFavorite(recipeId: String) {
        if (!isFavorite(recipeId)) {
            // plus returns a new array, so recipeIds is reassigned rather than mutated.
            recipeIds = this.recipeIds.plus(recipeId)
        }
    }

    private fun removeFavorite(recipeId: String) {
        if (isFavorite(recipeId)) {
            // filterNot drops every copy of the id, not just the first.
            recipeIds = recipeIds.filterNot { id -> id.equals(recipeId) }.toTypedArray()
        }
    }

    fun isFavorite(recipeId: String): Boolean =
        recipeIds.any { id -> id == recipeId }
}
