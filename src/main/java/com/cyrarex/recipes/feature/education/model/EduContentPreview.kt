/*
 * Immutable summary of one content item, keyed by its category and content ids, with title,
 * subtitle, image URL, video and locked flags, and analytics data.
 */
package com.cyrarex.recipes.feature.education.model

data class EduContentPreview(
    val categoryId: Long,
    val contentId: Long,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val isVideo: Boolean,
    val isLocked: Boolean,
    val analytics: EduContentPreviewAnalytics,
)
