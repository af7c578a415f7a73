/*
 * Preview state holding a view-all flag and one section, which is empty by default.
 */
package com.cyrarex.recipes.feature.education.vm

import com.cyrarex.recipes.feature.education.model.EducationSection

data class EduPreviewViewState(
    val viewAllVisible: Boolean = false,
    val section: EducationSection = EducationSection(emptyList())
)
