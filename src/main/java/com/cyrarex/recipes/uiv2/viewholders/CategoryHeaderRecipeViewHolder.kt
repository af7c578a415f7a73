/*
 * Wraps the category header list item in a view holder. The base class reads its recipe fields
 * from the nested recipe layout, and these fields expose the category image, title and recipe
 * counter for the adapter to fill.
 */
package com.cyrarex.recipes.uiv2.viewholders

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cyrarex.recipes.databinding.ListitemV2CategoryHeaderRecipeBinding

class CategoryHeaderRecipeViewHolder (binding: ListitemV2CategoryHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {

    // Fields ----------------------------------
    val categoryImageView: AppCompatImageView = binding.categoryImageView
    val categoryTitleTextView: AppCompatTextView = binding.categoryTitleTextView
    val recipesCounterTextView: AppCompatTextView = binding.recipesCounterTextView

    // -----------------------------------------

}
