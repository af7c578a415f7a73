/*
 * Header fields default to empty, including an analytics value built with an empty title.
 */
package com.cyrarex.recipes.feature.education.model

data class EduArticleHeader(
    val imageUrl: String = "",
    val title: String = "",
    val analytics: EduArticleAnalytics = EduArticleAnalytics(""),
)
