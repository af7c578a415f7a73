/*
 * Category screen state, whose default is a placeholder category with id 1, empty title and no
 * content until the real one loads.
 */
package com.cyrarex.recipes.feature.education.vm

import com.cyrarex.recipes.feature.education.model.EduCategory
import com.cyrarex.recipes.feature.education.model.EduCategoryAnalytics

data class EduCategoryViewState(
    val category: EduCategory = EduCategory(
        categoryId = 1L,
        title = "",
        content = emptyList(),
        analytics = EduCategoryAnalytics(""),
    ),
    val showSubscriptionScreen: Boolean = true,
)
