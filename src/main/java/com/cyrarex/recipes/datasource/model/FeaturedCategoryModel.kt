/*
 * Extends TagInfo with an optional appearance and a recipe count that starts at 0 and is set after
 * construction.
 */
package com.cyrarex.recipes.datasource.model

import com.cyrarex.recipes.ui.viewmodel.FeaturedCategoryAppearanceModel

class FeaturedCategoryModel(
        value: String,
        text: String,
        eventName: String,
        val appearance: FeaturedCategoryAppearanceModel?) : TagInfo(value, text, eventName) {

    var recipesCount = 0
}
