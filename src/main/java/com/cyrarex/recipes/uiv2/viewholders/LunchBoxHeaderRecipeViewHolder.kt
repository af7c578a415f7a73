/*
 * Holds the lunchbox header list item. The base class binds the nested recipe layout, and this
 * class adds a back image, a Compose host for a subscription banner, a title and a create button.
 */
package com.cyrarex.recipes.uiv2.viewholders

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import com.cyrarex.recipes.databinding.ListitemV2LunchboxHeaderRecipeBinding

class LunchBoxHeaderRecipeViewHolder (binding: ListitemV2LunchboxHeaderRecipeBinding) : RecipeViewHolderBase(binding.recipeLayout, binding.root) {

    // Fields ----------------------------------
    val backLayout: AppCompatImageView = binding.backLayout
    /**
     * A ComposeView draws nothing until content is set on it, so the banner appears only after
     * binding code supplies it.
     */
    val subscriptionBannerComposeView: ComposeView = binding.subscriptionBannerComposeView
    val lunchboxTitleTextView: AppCompatTextView = binding.lunchboxTitleTextView
    val createNewLunchboxButton: AppCompatButton = binding.createNewLunchboxButton

    // -----------------------------------------

}
