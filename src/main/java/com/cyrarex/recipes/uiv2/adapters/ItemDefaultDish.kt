/*
 * A dish entry that wraps a recipe list item model.
 */
package com.cyrarex.recipes.uiv2.adapters

import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

data class ItemDefaultDish(val model: IRecipeListItemModel) : ItemDish()
