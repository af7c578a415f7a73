/*
 * Holds a titled list of reference strings; both fields default to empty, so it can be built with
 * no arguments.
 */
package com.cyrarex.recipes.feature.education.model

data class EduReferences(
    val title: String = "",
    val referenceList: List<String> = emptyList()
)
