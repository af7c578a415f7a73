/*
 * Colors, plus an optional icon and icon size, for a featured category's look.
 */
package com.cyrarex.recipes.ui.viewmodel

class FeaturedCategoryAppearanceModel(
    val value: String,
    val backgroundColor: Int,
    val secondaryColor: Int,
    val titleColor: Int,
    val icon: String?,
    val iconSize: Pair<Int, Int>?
)
