/*
 * Carries only a title for a category's analytics and has no default value.
 */
package com.cyrarex.recipes.feature.education.model

data class EduCategoryAnalytics(
    val title: String,
)
