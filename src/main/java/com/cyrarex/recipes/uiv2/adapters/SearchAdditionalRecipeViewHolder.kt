/*
 * Base view holder for both add-recipe search rows, which bind a dish and its selection callback.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SearchAdditionalRecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: ItemDish, onSelectRecipe: (ItemDish) -> Any)

}
