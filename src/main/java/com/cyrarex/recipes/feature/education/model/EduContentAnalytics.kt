/*
 * Holds a single title string that goes with full content details for analytics.
 */
package com.cyrarex.recipes.feature.education.model

data class EduContentAnalytics(
    val title: String
)
