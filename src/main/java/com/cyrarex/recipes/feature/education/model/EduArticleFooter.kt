/*
 * Footer title, text and tag all default to empty strings when left out.
 */
package com.cyrarex.recipes.feature.education.model

data class EduArticleFooter(
    val title: String = "",
    val text: String = "",
    val tag: String = ""
)
