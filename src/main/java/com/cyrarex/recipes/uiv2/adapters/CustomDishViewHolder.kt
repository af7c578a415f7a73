/*
 * Binds a user-written dish row in the additional recipe search: it shows the dish name, and a tap
 * hands the item back to the caller.
 */
package com.cyrarex.recipes.uiv2.adapters

import com.cyrarex.recipes.databinding.ItemMealPlannerCustomDishBinding

class CustomDishViewHolder(val binding: ItemMealPlannerCustomDishBinding) :
    SearchAdditionalRecipeViewHolder(binding.root) {

    override fun bind(item: ItemDish, onSelectRecipe: (ItemDish) -> Any) {
        // Any other item kind is ignored, and the holder keeps whatever it last showed.
        if (item !is ItemCustomDish) return

        with(binding) {
            customDishTitle.text = item.name
            customDishContainer.setOnClickListener {
                onSelectRecipe(item)
            }
        }
    }
}
