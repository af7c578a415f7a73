/*
 * Holds a set's key, a string-keyed title map, nested arrays of item strings and an optional card
 * image.
 */
package com.cyrarex.recipes.storage.model

data class Set(
    val key: String,
    val title: HashMap<String, String>,
    val items: Array<Array<String>>,
    val cardimage: String?
)
