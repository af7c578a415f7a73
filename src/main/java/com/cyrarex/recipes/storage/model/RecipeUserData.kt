/*
 * Stores per-recipe user state for IRecipeUserData; every field except recipeId is nullable and
 * defaults to null.
 */
package com.cyrarex.recipes.storage.model

class RecipeUserData(
    override val recipeId: String,
    override var isFavorite: Boolean? = null,
    override var rating: Int? = null,
    override var servings: Int? = null,
    override var isWatched: Boolean? = null,
    override var isSecretOpened: Boolean? = null,
) : IRecipeUserData
