/*
 * Wraps a list of category previews as one immutable value.
 */
package com.cyrarex.recipes.feature.education.model

data class EducationSection(
    val previews: List<EduCategoryPreview>
)
