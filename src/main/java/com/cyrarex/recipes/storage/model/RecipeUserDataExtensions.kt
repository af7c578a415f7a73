/*
 * Copies the user's per-recipe choices (favorite, rating, servings, watched, secret opened) from
 * one IRecipeUserData to another, field by field, and reports whether the target differed.
 */
package com.cyrarex.recipes.storage.model

object RecipeUserDataExtensions {
    /**
     * Returns true if anything has been changed, false otherwise.
     */
    fun IRecipeUserData.copyValuesTo(targetRecipeUserData: IRecipeUserData): Boolean {
        var isChanged = false
        // Each field is written only when it differs, so an identical target is left untouched. A
        // null source value still overwrites a non-null target value.
        if (targetRecipeUserData.isFavorite != this.isFavorite) {
            targetRecipeUserData.isFavorite = this.isFavorite
            isChanged = true
        }
        if (targetRecipeUserData.rating != this.rating) {
            targetRecipeUserData.rating = this.rating
            isChanged = true
        }
        if (targetRecipeUserData.servings != this.servings) {
            targetRecipeUserData.servings = this.servings
            isChanged = true
        }
        if (targetRecipeUserData.isWatched != this.isWatched) {
            targetRecipeUserData.isWatched = this.isWatched
            isChanged = true
        }
        if (targetRecipeUserData.isSecretOpened != this.isSecretOpened) {
            targetRecipeUserData.isSecretOpened = this.isSecretOpened
            isChanged = true
        }

        // recipeId is never compared or copied, so the source and target may belong to different
        // recipes.
        return isChanged
    }
}
