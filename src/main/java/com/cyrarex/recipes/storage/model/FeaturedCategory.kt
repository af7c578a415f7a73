/*
 * Display styling for a featured category: three colors plus an icon name and size, all strings.
 */
package com.cyrarex.recipes.storage.model

data class FeaturedCategory(
    val bgColor: String,
    val secondaryColor: String,
    val titleColor: String,
    val iconName: String,
    val iconSize: String
)
