/*
 * Loads a lunch box by key, passing the current lunch-box servings value, which may be null.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

fun RecipeDataViewModel.getLunchBoxDataItem(lunchBoxKey: String): IRecipeDetailsModel {
    return this.lunchBoxDataSource.getLunchBoxById(lunchBoxKey, this.lunchBoxNumberOfServings.value)
}
