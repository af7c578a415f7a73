/*
 * Lists a recipe step's picture files: stored names starting with the step number and an
 * underscore, prefixed with the recipe id, given a .jpg suffix and sorted; an unknown recipe
 * yields an empty list.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.model.Recipes

class CookingMethodStepsPicturesDataSource(
    val storage: Recipes,
) {
    fun getImagesByRecipeAndStep(recipeId: String, stepNumber: Int): List<String> {
        return storage.recipeCookingMethodStepsPictures[recipeId]?.mapNotNull { item ->
            if (item.startsWith("${stepNumber}_")) item else null
        }?.map { item ->
            "${recipeId.trimStart(*charArrayOf())}_$item.jpg"
        }?.sorted()
            ?: emptyList()
    }
}
