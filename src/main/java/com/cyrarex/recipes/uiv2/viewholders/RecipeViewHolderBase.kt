/*
 * Gathers the views of one recipe list item into a RecyclerView view holder. The views are read
 * from the recipe binding once, at construction, so binding code can reach them without lookups.
 * Header holders subclass it and pass the nested recipe binding together with their own root.
 */
package com.cyrarex.recipes.uiv2.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2RecipeBinding
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * root defaults to the binding's own root. Subclasses pass a larger root, so the item view spans
 * the whole header while these fields still point into the nested recipe layout.
 */
open class RecipeViewHolderBase(binding: ListitemV2RecipeBinding, root: View = binding.root) : RecyclerView.ViewHolder(root) {

    // Fields ----------------------------------
    val rootImageCardView: CardView = binding.rootImageCardView
    val recipeRootView: LinearLayout = binding.recipeRootView
    val isFavoriteImageView: AppCompatImageView = binding.isFavoriteImageView
    val isLockedImageView: AppCompatImageView = binding.isLockedImageView
    val isNewTextView: AppCompatTextView = binding.isNewTextView
    val detailsChipTextView: AppCompatTextView = binding.detailsChipTextView
    val recipeTitleTextView: AppCompatTextView = binding.recipeTitleTextView
    val recipeCaptionTextView : AppCompatTextView = binding.recipeCaptionTextView
    val cookingTimeAndRatingWrapper: RelativeLayout = binding.cookingTimeAndRatingWrapper
    val cookingTimeTextView: AppCompatTextView = binding.cookingTimeTextView
    val recipeRatingBar: MaterialRatingBar = binding.recipeRatingBar
    /**
     * The recipe image is shown through Compose content set on this view, not through an image
     * resource.
     */
    val recipeImageComposeView: ComposeView = binding.recipeImageComposeView
    val recipeFilterIncompatibleReasonTextView: AppCompatTextView = binding.recipeFilterIncompatibleReasonTextView
    val recipeDataWrapper: LinearLayout = binding.recipeDataWrapper
    // -----------------------------------------
    // -- Public methods --------------------------------------------

    fun setFavoritesIcon(isFavorite: Boolean) {
        // RecyclerView reuses holders, so this must run on every bind, or a reused row keeps the
        // icon of the recipe it showed before. For example, true selects the active drawable and
        // false the inactive one.
        isFavoriteImageView.setImageResource(
            if (isFavorite) { R.drawable.ic_favorites_active }
            else { R.drawable.ic_favorites_inactive }
        )
    }

    // --------------------------------------------------------------
}
