package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.ui.viewmodel.RecipeDetailsViewModel

/**
 * Each recipe is paired with its number of servings (null: the default), which getAllRecipes
 * discards.
 */
class PdfGenerationItem(val title: String, val recipes: List<Pair<RecipeDetailsViewModel, Int?>>) {
}
