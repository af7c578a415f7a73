/*
 * Stores a keyed lunch box with its item map, plus optional favorite and servings values.
 */
package com.cyrarex.recipes.storage.model

data class LunchBoxStorageItem(val key: String,
                               var name: String,
                               val items: Map<String, String>) {
    var isFavorite : Boolean? = null
    var servings : Int? = null
}
