/*
 * Carries only a title string, attached to each content preview as its analytics data.
 */
package com.cyrarex.recipes.feature.education.model

data class EduContentPreviewAnalytics(
    val title: String
)
