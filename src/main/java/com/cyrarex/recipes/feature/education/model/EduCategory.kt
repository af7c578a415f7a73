/*
 * Pairs a category's id and title with its list of content previews and its analytics data.
 */
package com.cyrarex.recipes.feature.education.model

data class EduCategory(
    val categoryId: Long,
    val title: String,
    val content: List<EduContentPreview>,
    val analytics: EduCategoryAnalytics,
)
