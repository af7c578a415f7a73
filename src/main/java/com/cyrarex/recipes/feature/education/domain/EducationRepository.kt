/*
 * Declares the education feature's data contract: category and content lookups by id, localized
 * titles and vote texts, and per-article vote flags.
 */
package com.cyrarex.recipes.feature.education.domain

import com.cyrarex.recipes.feature.education.model.EduCategory
import com.cyrarex.recipes.feature.education.model.EduCategoryPreview
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.model.EduVotesContent

interface EducationRepository {
    suspend fun getCategory(categoryId: Long): EduCategory
    suspend fun getAnalyticsCategoryTitle(categoryId: Long): String
    suspend fun getCategories(): List<EduCategory>
    suspend fun getCategoriesPreview(): List<EduCategoryPreview>
    suspend fun getContentList(categoryId: Long): List<EduContentPreview>
    /**
     * Implementations may throw when the category or content id is unknown, as the storage-backed
     * one does.
     */
    suspend fun getContent(categoryId: Long, contentId: Long): EduContentDetails
    suspend fun getTitle(): String
    suspend fun getVotesContent(): EduVotesContent
    suspend fun isArticleVoted(articleId: Long): Boolean
    /**
     * Marks the article voted; no method here clears the flag.
     */
    suspend fun setArticleVoted(articleId: Long): Boolean
}
