/*
 * Holds one article's full text and its source; the source subtitle, image and URL may be null.
 */
package com.cyrarex.recipes.datasource.model

class ArticleDetailsModel(
        val id: String,
        val name: String,
        val text: String,
        val sourceTitle: String,
        val sourceSubtitle: String?,
        val sourceImage: String?,
        val sourceUrl: String?)
