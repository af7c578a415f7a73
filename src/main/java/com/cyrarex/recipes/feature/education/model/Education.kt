/*
 * Wraps the full list of education categories as one immutable value.
 */
package com.cyrarex.recipes.feature.education.model

data class Education(
    val categories: List<EduCategory>,
)
