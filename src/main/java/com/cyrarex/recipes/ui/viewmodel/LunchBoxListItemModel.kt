/*
 * Lunch box as a list item. Only id, name, caption and favourite come from the constructor; every
 * other field is fixed or starts at a default.
 */
package com.cyrarex.recipes.ui.viewmodel

open class LunchBoxListItemModel(
    override val id: String,
    override val name: String,
    override val caption: String,
    override var isFavorite: Boolean
) : IRecipeListItemModel {
    override var isNew = false

    // todo Remove hardcoded resource name
    override val image = "lunchbox.JPG"

    override val time = ""

    override val isLocked = false

    override var rating: Int? = null

    /**
     * A getter that always returns false, so rating and cooking time are never shown for lunch
     * boxes.
     */
    override val showRatingAndCookingTime get() = false

    override var filterNotMatchReason: String? = null

    /**
     * Starts as a match with a null reason. Both fields are mutable through the interface.
     */
    override var isFilterMatch = true
}
