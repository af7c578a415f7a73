/*
 * Extends TagInfo with an optional appearance and with a mutable order and recipe count, both
 * starting at zero.
 */
package com.cyrarex.recipes.datasource.model

class TagCategoryModel(
        value: String,
        text: String,
        eventName: String,
        val appearance: TagCategoryAppearanceModel?
) : TagInfo(value, text, eventName) {
    var order: Int = 0
    var recipesCount: Int = 0
}
