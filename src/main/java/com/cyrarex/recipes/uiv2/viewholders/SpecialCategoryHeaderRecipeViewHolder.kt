/*
 * Holds the views of one special-category header list item, read once from its view binding. The
 * binding's recipeLayout and root are passed on to RecipeViewHolderBase.
 */
package com.cyrarex.recipes.uiv2.viewholders

import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.cyrarex.recipes.databinding.ListitemV2SpecialCategoryHeaderRecipeBinding

class SpecialCategoryHeaderRecipeViewHolder(binding: ListitemV2SpecialCategoryHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {
    /**
     * The back row, background image, category image, title and recipe counter are kept as fields,
     * so later code reaches them without looking them up again.
     */
    val backLayout: LinearLayout = binding.backLayout
    val backImageView: AppCompatImageView = binding.backImageView
    val specialCategoryBackgroundImageView: AppCompatImageView = binding.specialCategoryBackgroundImageView
    val specialCategoryImageView: AppCompatImageView = binding.specialCategoryImageView
    val specialCategoryTitleTextView: AppCompatTextView = binding.specialCategoryTitleTextView
    val recipesCounterTextView: AppCompatTextView = binding.recipesCounterTextView
}
