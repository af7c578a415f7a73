/*
 * Mutable per-recipe user data where every field starts as null, meaning unset. isSynchronized is
 * extra state outside IRecipeUserData.
 */
package com.cyrarex.recipes.storage.model

class RecipeUserDataStorageItem(override val recipeId: String) : IRecipeUserData {
    override var rating: Int? = null
    override var servings: Int? = null

    override var isFavorite: Boolean? = null

    override var isSecretOpened: Boolean? = null
    var isSynchronized: Boolean? = null

    override var isWatched: Boolean? = null
}
