/*
 * Exposes a single read-only Recipes object as the storage contract.
 */
package com.cyrarex.recipes.storage.interfaces

import com.cyrarex.recipes.storage.model.Recipes

interface IRecipeStorageManager {

    val recipeStorage: Recipes
}
