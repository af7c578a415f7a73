package com.cyrarex.recipes.ui.viewmodel

/**
 * A recipe as a list entry: starts as matching the filter, with no mismatch reason.
 */
open class RecipeBaseViewModel(
    override val id: String,
    title: String,
    override val image: String?,
    timeInMinutes: String,
    override val isLocked: Boolean
) : IRecipeBaseModel {
    override val name = title
    override val time = timeInMinutes
    override var isFilterMatch = true
    override var filterNotMatchReason: String? = null
}
