/*
 * A news list row of id, title and image, compared by value as a data class.
 */
package com.cyrarex.recipes.datasource.model

data class NewsListItemModel(
        val id: String,
        val title: String,
        val image: String)
