/*
 * Every author field defaults to an empty string, so any of them can be left out when building
 * one.
 */
package com.cyrarex.recipes.feature.education.model

data class EduArticleAuthor(
    val name: String = "",
    val description: String = "",
    val photo: String = "",
)
