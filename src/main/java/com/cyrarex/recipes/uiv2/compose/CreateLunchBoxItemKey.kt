/*
 * Turns a list position into a lazy-list key by applying the stored key function to the entry at
 * that index.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel

class CreateLunchBoxItemKey(
    private val key: (Map.Entry<String,LunchBoxComponentListItemModel?>) -> Any,
    private val items: List<Map.Entry<String,LunchBoxComponentListItemModel?>>
): (Int) -> Any by {
    key(items.get(it))
}
