/*
 * Supplies the full list of valuable tags; CategoryDataSource reads it once at construction.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.TagInfo

interface IValuableTagStorage {
    fun getAllValuableTags(): List<TagInfo>
}
