/*
 * Holds the views of a tag-category header list item: its image, title and recipe counter. They
 * are taken from the view binding, and the binding's recipeLayout and root go to
 * RecipeViewHolderBase.
 */
package com.cyrarex.recipes.uiv2.viewholders

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.cyrarex.recipes.databinding.ListitemV2TagCategoryHeaderRecipeBinding

class TagCategoryHeaderRecipeViewHolder(binding: ListitemV2TagCategoryHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {
    val tagCategoryImageView: AppCompatImageView = binding.tagCategoryImageView
    val tagCategoryTitleTextView: AppCompatTextView = binding.tagCategoryTitleTextView
    val recipesCounterTextView: AppCompatTextView = binding.recipesCounterTextView
}
