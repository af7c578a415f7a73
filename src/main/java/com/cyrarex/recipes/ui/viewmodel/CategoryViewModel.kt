/*
 * Holds a category's fixed id, names and appearance, plus counters and a new-flag that callers
 * fill in after construction.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.datasource.model.CategoryAppearanceModel

class CategoryViewModel (id: String,
                         name: String,
                         eventCategoryName: String,
                         appearance: CategoryAppearanceModel) {
    val id: String = id
    val name = name
    val eventCategoryName = eventCategoryName
    val appearance = appearance

    /**
     * These start at 0, 0 and false until a caller assigns them.
     */
    var newRecipesCount = 0
    var recipesCount = 0
    var isNewCategory = false
}
