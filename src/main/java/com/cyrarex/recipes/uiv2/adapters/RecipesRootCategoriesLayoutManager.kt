/*
 * Lays out category cards in one horizontal, non-reversed row, and forces every child to a fixed
 * width and bottom margin given in dp and converted to pixels.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.utils.MeasureExtensions.dpToPx

class RecipesRootCategoriesLayoutManager(val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    companion object {
        private const val ITEM_WIDTH_DP = 180
        private const val ITEM_MARGIN_BOTTOM_DP = 25
    }

    /**
     * The params are rewritten in place and then accepted as valid, so every child gets the sizes
     * whatever it was inflated with.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = ITEM_WIDTH_DP.dpToPx(context)
        lp.bottomMargin = ITEM_MARGIN_BOTTOM_DP.dpToPx(context)
        return true
    }

}
