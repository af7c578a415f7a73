/*
 * Extends TagInfo with a cover image, a share key, and counters that start at zero or false and
 * are set later.
 */
package com.cyrarex.recipes.datasource.model

class CompilationModel(
        value: String,
        text: String,
        eventCompilationName: String,
        val coverImage: String,
        val shareKey: String): TagInfo(value, text, eventCompilationName) {
    var recipesCount = 0
    var isNew = false
    var newRecipesCount = 0

    /**
     * Matches either key, ignoring case, so "ABC" matches a shareKey of "abc".
     */
    fun matchesShareOrTagKey(id: String) =
            shareKey.equals(id, ignoreCase = true) || value.equals(id, ignoreCase = true)
}
