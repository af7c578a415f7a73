package com.cyrarex.recipes.feature.education.vm

import com.cyrarex.recipes.feature.education.model.EduArticle
import com.cyrarex.recipes.feature.education.model.EduArticleFooter
import com.cyrarex.recipes.feature.education.model.EduArticleHeader
import com.cyrarex.recipes.feature.education.model.EduContentAnalytics
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.model.EduReferences
import com.cyrarex.recipes.feature.education.model.EduVotesContent

/**
 * Every field has a default, so an empty, non-video, unvoted article can render before real content
 * arrives. The placeholder ids are 1L and do not refer to real content.
 */
data class EduContentViewState(
    val votesContent: EduVotesContent = EduVotesContent(),
    val categoryTitle: String = "",
    val content: EduContentDetails =
        EduContentDetails(
            categoryId = 1L,
            contentId = 1L,
            title = "",
            article =
                EduArticle(
                    header = EduArticleHeader(),
                    body = emptyList(),
                    references = EduReferences(),
                    authors = emptyList(),
                    footer = EduArticleFooter()
                ),
            videoUrl = "",
            isVideo = false,
            analytics = EduContentAnalytics("")
        ),
    val articleVoted: Boolean = false
)
