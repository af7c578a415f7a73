/*
 * Reads a map's first entry, taking its key as the category id and its value as the recipe ids; an
 * empty map throws NoSuchElementException.
 */
package com.cyrarex.recipes.storage.model

object TopCategoryExtensions {
    val HashMap<String, Array<String>>.categoryId : String get() {
        return this.keys.first()
    }

    val HashMap<String, Array<String>>.recipeIds : Array<String> get() {
        return this.values.first()
    }
}
