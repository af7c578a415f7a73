/*
 * Serves the education feature's data by reading education entries from the recipe storage and
 * localizing them. Category lookups rebuild the full category list through getCategories, which
 * combines the stored entries with the current subscription state and the injected language, then
 * search that list by id. getContent instead reads the stored entries directly. Fixed UI texts
 * come from the strings provider, and vote flags are kept in preferences.
 */
package com.cyrarex.recipes.feature.education.data

import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.education.domain.EducationRepository
import com.cyrarex.recipes.feature.education.model.EduCategory
import com.cyrarex.recipes.feature.education.model.EduCategoryPreview
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.model.EduReferences
import com.cyrarex.recipes.feature.education.model.EduVotesContent
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager

/**
 * Holds no cached state: each call reads the current storage and subscription values, so results
 * follow changes to them.
 */
class EducationRepositoryImpl(
    private val storageManager: IRecipeStorageManager,
    private val subscriptionManager: ISubscriptionManager,
    private val preferenceManager: IPreferenceManager,
    private val stringsProvider: StringsProvider,
    private val language: String
) :
    EducationRepository {
    /**
     * Throws IllegalStateException when no category has this id.
     */
    override suspend fun getCategory(categoryId: Long): EduCategory =
        getCategories().firstOrNull { it.categoryId == categoryId }
            ?: error("no category found $categoryId")

    /**
     * Also throws, with the same message, when the category exists but its analytics or title is
     * null.
     */
    override suspend fun getAnalyticsCategoryTitle(categoryId: Long): String =
        getCategories().firstOrNull { it.categoryId == categoryId }?.analytics?.title
            ?: error("no category found $categoryId")

    /**
     * Rebuilt on every call, so each lookup by id maps the whole list again.
     */
    override suspend fun getCategories(): List<EduCategory> =
        mapDtoToCategories(storageManager.recipeStorage.education, subscriptionManager.subscriptionActive, language)

    override suspend fun getCategoriesPreview(): List<EduCategoryPreview> =
        mapDtoToCategoriesPreview(storageManager.recipeStorage.education, language)

    /**
     * Unlike getCategory, an unknown id or a category without content gives an empty list instead
     * of throwing.
     */
    override suspend fun getContentList(categoryId: Long): List<EduContentPreview> =
        getCategories().firstOrNull { it.categoryId == categoryId }?.content ?: emptyList()

    override suspend fun getContent(categoryId: Long, contentId: Long): EduContentDetails {
        // Searches the stored entries rather than getCategories, so the subscription flag plays no
        // part here.
        val category = storageManager.recipeStorage.education.firstOrNull { it.categoryId == categoryId }
            ?: error("no category found $categoryId")
        // Null content, or no item with this id, falls through to the error below.
        return category.content?.firstOrNull { it.contentId == contentId }?.toEduContentDetails(language)
            ?.let {
                // Replace the article's references title with the localized one
                it.copy(
                    article = it.article.copy(
                        references = EduReferences(
                            stringsProvider.getString(Strings.REFERENCES_TITLE),
                            it.article.references.referenceList
                        )
                    )
                )
            }
            ?: error("no content found: $contentId")
    }

    override suspend fun getTitle(): String {
        return stringsProvider.getString(Strings.EDUCATION)
    }

    override suspend fun getVotesContent(): EduVotesContent {
        return EduVotesContent(
            title = stringsProvider.getString(Strings.VOTE_TITLE),
            answerNo = stringsProvider.getString(Strings.VOTE_NO),
            answerYes = stringsProvider.getString(Strings.VOTE_YES),
            answerSortOf = stringsProvider.getString(Strings.VOTE_SORT_OF),
            postVoteTitle = stringsProvider.getString(Strings.POST_VOTE_TITLE),
            postVoteText = stringsProvider.getString(Strings.POST_VOTE_TEXT)
        )
    }

    override suspend fun isArticleVoted(articleId: Long): Boolean {
        return preferenceManager.isArticleVoted(articleId)
    }

    /**
     * Only ever stores true, and returns the preference manager's result unchanged.
     */
    override suspend fun setArticleVoted(articleId: Long): Boolean {
        return preferenceManager.setArticleVoted(articleId, voted = true)
    }
}
