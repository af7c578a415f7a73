/*
 * Keeps per-recipe user data in a list with one item per recipeId and also serves as the favorite
 * storage. Getters read through getRecipeUserData and never add entries, while every setter goes
 * through modifyUserData, which appends a new item on first write. Each setter except
 * setSynchronized resets isSynchronized to false, and setSynchronized sets it to true, so the flag
 * marks items changed since they were last marked.
 */
package com.cyrarex.recipes.storage.model

class RecipeUserDataStorage(val items: MutableList<RecipeUserDataStorageItem> = mutableListOf()) :
    IFavoriteRecipeListStorage {

    private fun modifyUserData(
        recipeId: String,
        modifyData: (RecipeUserDataStorageItem) -> Unit
    ): RecipeUserDataStorageItem {
        // Reusing an existing match keeps ids unique, unless the public list is appended to
        // elsewhere.
        var item = items.find { it.recipeId == recipeId }

        if (item != null) {
            modifyData(item)
        } else {
            item = RecipeUserDataStorageItem(recipeId)
            modifyData(item)
            items.add(item)
        }

        return item
    }

    fun getOpenedSecretRecipes(): List<String> {
        // The explicit == true skips both false and null items.
        return items.filter { it.isSecretOpened == true }.map { it.recipeId }
    }


    fun getRating(recipeId: String): Int? {
        return getRecipeUserData(recipeId).rating
    }

    fun getRecipeUserData(recipeId: String): RecipeUserDataStorageItem {
        // The fallback item is not stored, so edits to it are lost.
        return items.find { it.recipeId == recipeId } ?: RecipeUserDataStorageItem(recipeId)
    }

    fun getServings(recipeId: String): Int? {
        return getRecipeUserData(recipeId).servings
    }

    override fun isFavorite(recipeId: String): Boolean? {
        return getRecipeUserData(recipeId).isFavorite
    }

    override fun setFavorite(recipeId: String, isFavorite: Boolean): RecipeUserDataStorageItem {
        return modifyUserData(recipeId) {
            it.isFavorite = isFavorite
            it.isSynchronized = false
        }
    }

    fun setRating(recipeId: String, rating: Int): RecipeUserDataStorageItem {
        return modifyUserData(recipeId) {
            // Zero or negative values clear the rating, e.g. setRating(id, 0) stores null.
            it.rating = if (rating > 0) rating else null
            it.isSynchronized = false
        }
    }

    fun setSecretOpened(recipeId: String, isSecretOpened: Boolean): RecipeUserDataStorageItem {
        return modifyUserData(recipeId) {
            it.isSecretOpened = isSecretOpened
            it.isSynchronized = false
        }
    }

    fun setServings(recipeId: String, servings: Int): RecipeUserDataStorageItem {
        return modifyUserData(recipeId) {
            it.servings = servings
            it.isSynchronized = false
        }
    }

    fun setSynchronized(recipeId: String): RecipeUserDataStorageItem {
        return modifyUserData(recipeId) {
            it.isSynchronized = true
        }
    }

    fun setWatched(recipeId: String, isWatched: Boolean): RecipeUserDataStorageItem {
        return modifyUserData(recipeId) {
            it.isWatched = isWatched
            it.isSynchronized = false
        }
    }
}
