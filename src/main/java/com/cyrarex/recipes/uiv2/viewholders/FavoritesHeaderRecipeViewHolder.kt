/*
 * Holds the views of the favorites header list item. The base class gets the nested recipe layout
 * for its recipe card fields, while the item view is the whole header root, so the header and the
 * recipe card in it are bound and recycled as one row.
 */
package com.cyrarex.recipes.uiv2.viewholders

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cyrarex.recipes.databinding.ListitemV2FavoritesHeaderRecipeBinding

class FavoritesHeaderRecipeViewHolder (binding: ListitemV2FavoritesHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {

    // Fields ----------------------------------
    val favoriteRecipesTitle: AppCompatTextView = binding.favoriteRecipesTitle
    val headerBackgroundImageView: AppCompatImageView = binding.headerBackgroundImageView
    val recipesCounterTextView: AppCompatTextView = binding.recipesCounterTextView
    val emptyListDescription: AppCompatTextView = binding.emptyListDescription
    val emptyPlateLayout: RelativeLayout = binding.emptyPlateLayout

    // -----------------------------------------

}
