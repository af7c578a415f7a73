package com.cyrarex.recipes.feature.education.vm

import com.cyrarex.recipes.feature.education.model.EduArticle
import com.cyrarex.recipes.feature.education.model.EduArticleFooter
import com.cyrarex.recipes.feature.education.model.EduArticleHeader
import com.cyrarex.recipes.feature.education.model.EduContentAnalytics
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.model.EduReferences
import com.cyrarex.recipes.feature.education.model.EduVotesContent

/**
 * Every field has a default, so an empty, unlocked, unvoted article can render before real content
 * arrives. The placeholder ids are 1L and do not refer to real content.
 */
data class EduContentViewState(
    val votesContent: EduVotesContent = EduVotesContent(),
    val categoryTitle: String = "",
    val content: EduContentDetails =
        EduContentDetails(
            categoryId = 1L,
            contentId = 1L,
            categoryName = "",
            article =
                EduArticle(
                    header = EduArticleHeader(),
                    reviewerNotification = emptyList(),
                    references = EduReferences(),
                    contentBody = emptyList(),
                    footer = EduArticleFooter()
                ),
            alternativeVideoLinkFormat = "",
            locked = false,
            analytics = EduContentAnalytics("")
        ),
    val articleVoted: Boolean = false
)
