/*
 * Sealed set of block cards, each carrying a card image: a lunchboxes card, a category card or a
 * set card.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.datasource.model.SetListItemModel

/**
 * Because the class is sealed, a when over these three subclasses needs no else branch.
 */
sealed class BlockItemModel(val cardImage: String) {
    class LunchboxesBlockItemModel(cardImage: String) : BlockItemModel(cardImage)

    class CategoryBlockItemModel(val category: CategoryViewModel, cardImage: String) : BlockItemModel(cardImage)

    class SetBlockItemModel(val set: SetListItemModel, cardImage: String) : BlockItemModel(cardImage)
}
