package com.cyrarex.recipes.storage.interfaces

import com.cyrarex.recipes.storage.model.Recipes

interface IRecipeStorageManager {

    /**
     * The result is nullable, so callers must handle the case where no storage is returned.
     */
    fun getRecipeStorage(): Recipes?
}
