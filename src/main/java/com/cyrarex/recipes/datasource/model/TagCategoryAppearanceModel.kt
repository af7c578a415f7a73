/*
 * Display settings for a tag category: id, sort order, color and icon resources.
 */
package com.cyrarex.recipes.datasource.model

data class TagCategoryAppearanceModel(
        val id: String,
        val order: Int,
        val colorResource: Int,
        val iconResource: Int
)
