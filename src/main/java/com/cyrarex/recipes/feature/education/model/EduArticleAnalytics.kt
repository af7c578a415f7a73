/*
 * Holds only a title string, which the article header carries alongside its display title.
 */
package com.cyrarex.recipes.feature.education.model

data class EduArticleAnalytics(
    val title: String,
)
