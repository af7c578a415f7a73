/*
 * Immutable record of one content item, keyed by its category and content ids, that carries a
 * title, an article, a video URL, a video flag and analytics data.
 */
package com.cyrarex.recipes.feature.education.model

data class EduContentDetails(
    val categoryId: Long,
    val contentId: Long,
    val title: String,
    val article: EduArticle,
    val videoUrl: String,
    val isVideo: Boolean,
    val analytics: EduContentAnalytics,
)
