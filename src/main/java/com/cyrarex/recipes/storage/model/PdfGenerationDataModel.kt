/*
 * Groups per-day PDF items with an optional servings count. getAllRecipes flattens every day's
 * recipes in order and drops each recipe's paired servings value.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.ui.viewmodel.RecipeDetailsViewModel

class PdfGenerationDataModel(val dayItems: List<PdfGenerationItem> = listOf(),
                             val servings: Int? = null) {
    fun getAllRecipes(): List<RecipeDetailsViewModel> {
        val ret = dayItems.flatMap {
            it.recipes
        }
        return ret.map {
            it.first
        }
    }
}
