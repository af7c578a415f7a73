/*
 * Immutable screen state holding a title and Education content, both empty by default.
 */
package com.cyrarex.recipes.feature.education.vm

import com.cyrarex.recipes.feature.education.model.Education

data class EducationViewState(
    val title: String = "",
    val education: Education = Education(emptyList())
)
