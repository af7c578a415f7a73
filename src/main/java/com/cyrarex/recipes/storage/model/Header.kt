/*
 * Pairs a key with a title map; equality compares both.
 */
package com.cyrarex.recipes.storage.model

data class Header(val key: String, val title: HashMap<String, String>)
