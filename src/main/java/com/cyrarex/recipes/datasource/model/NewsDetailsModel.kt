/*
 * Holds one news item's title, image, text and NewsLink. As a data class, it compares by all
 * fields.
 */
package com.cyrarex.recipes.datasource.model

import com.cyrarex.recipes.storage.model.NewsLink

data class NewsDetailsModel(
        val id: String,
        val title: String,
        val image: String,
        val text: String,
        val link: NewsLink)
