/*
 * Summarises a category by id, title, subtitle and image URL; none of these fields has a default.
 */
package com.cyrarex.recipes.feature.education.model

data class EduCategoryPreview(
    val categoryId: Long,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
)
