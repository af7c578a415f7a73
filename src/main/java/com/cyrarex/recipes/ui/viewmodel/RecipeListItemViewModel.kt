package com.cyrarex.recipes.ui.viewmodel

/**
 * A recipe in a recipe list. type is accepted for search results but not kept; tagsText is the
 * chip shown on compilation lists.
 */
open class RecipeListItemViewModel(
    id: String,
    title: String,
    override val caption: String,
    image: String?,
    override var isFavorite: Boolean,
    override var rating: Int?,
    override var isNew: Boolean,
    type: String,
    timeInMinutes: String,
    isLocked: Boolean,
    tagsText: String? = null
) : RecipeBaseViewModel(id, title, image, timeInMinutes, isLocked), IRecipeListItemModel {

    constructor(
        id: String,
        title: String,
        image: String?,
        isFavorite: Boolean,
        rating: Int?,
        isNew: Boolean,
        timeInMinutes: String,
        isLocked: Boolean,
        tagsText: String? = null
    ) : this(id, title, "", image, isFavorite, rating, isNew, "", timeInMinutes, isLocked, tagsText)

    override val detailsChipText = tagsText

    /**
     * Shown once there is something to show: a cooking time or a rating.
     */
    override val showRatingAndCookingTime get() = time.isNotBlank() || rating != null
}
