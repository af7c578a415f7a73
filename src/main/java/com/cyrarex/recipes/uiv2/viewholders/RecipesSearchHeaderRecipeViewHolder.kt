/*
 * Holds the search header list item. It adds a nested RecyclerView for tags to the recipe card
 * fields that the base class reads from the included recipe layout.
 */
package com.cyrarex.recipes.uiv2.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipesSearchHeaderRecipeBinding

class RecipesSearchHeaderRecipeViewHolder (binding: ListitemV2RecipesSearchHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {

    // Fields ----------------------------------
    val tagListRecyclerView: RecyclerView = binding.tagListRecyclerView

    // -----------------------------------------

}
