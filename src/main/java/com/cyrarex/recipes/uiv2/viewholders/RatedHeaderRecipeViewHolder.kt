/*
 * Holds the views of the rated header list item. It exposes a title, a background image and a
 * recipe counter beside the recipe card fields that the base class reads from the nested recipe
 * layout.
 */
package com.cyrarex.recipes.uiv2.viewholders

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cyrarex.recipes.databinding.ListitemV2RatedHeaderRecipeBinding

class RatedHeaderRecipeViewHolder (binding: ListitemV2RatedHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {

    // Fields ----------------------------------
    val ratedTitleTextView: AppCompatTextView = binding.ratedTitleTextView
    val headerBackgroundImageView: AppCompatImageView = binding.headerBackgroundImageView
    val recipesCounterTextView: AppCompatTextView = binding.recipesCounterTextView

    // -----------------------------------------

}
