/*
 * Recipe list item for search results, adding a flag for matches found in ingredients.
 */
package com.cyrarex.recipes.ui.viewmodel

/**
 * Arguments go to the parent by position, with isNew ahead of type and time and a fixed false
 * last.
 */
class RecipeSearchResultViewModel(
    id: String,
    name: String,
    caption: String,
    image: String?,
    isFavorite: Boolean = false,
    rating: Int? = null,
    val isFoundInIngredients: Boolean = false,
    type: String = "",
    time: String = "",
    isNew: Boolean
) : RecipeListItemViewModel(id, name, caption, image, isFavorite, rating, isNew, type, time, false)
