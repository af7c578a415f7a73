/*
 * Binds a standard recipe row in the additional recipe search: it shows the recipe's name, and a
 * tap passes the item to the selection callback.
 */
package com.cyrarex.recipes.uiv2.adapters

import com.cyrarex.recipes.databinding.ListitemV2AdditionalRecipeSearchItemBinding

class DefaultDishViewHolder(val binding: ListitemV2AdditionalRecipeSearchItemBinding) :
    SearchAdditionalRecipeViewHolder(binding.root) {

    override fun bind(item: ItemDish, onSelectRecipe: (ItemDish) -> Any) {
        // Items that are not default dishes are skipped, and the views keep their earlier content
        // and listener.
        if (item !is ItemDefaultDish) return

        with(binding) {
            recipeTitleTextView.text = item.model.name
            recipeRootView.setOnClickListener {
                onSelectRecipe(item)
            }
        }
    }
}
