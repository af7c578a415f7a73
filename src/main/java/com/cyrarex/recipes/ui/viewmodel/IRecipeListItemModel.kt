/*
 * Adds list-row state on top of the base recipe: favourite, new and rating, a caption and display
 * switches.
 */
package com.cyrarex.recipes.ui.viewmodel

interface IRecipeListItemModel : IRecipeBaseModel {
    var isFavorite: Boolean
    var isNew: Boolean
    var rating: Int?
    val caption: String
    val showRatingAndCookingTime: Boolean
    /**
     * Defaults to null, so implementations without a chip need not override it.
     */
    val detailsChipText: String? get() = null
}
