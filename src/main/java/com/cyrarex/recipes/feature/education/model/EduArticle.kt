/*
 * Groups an article's header, its body blocks in list order, references, authors and footer into
 * one immutable value.
 */
package com.cyrarex.recipes.feature.education.model

data class EduArticle(
    val header: EduArticleHeader,
    val body: List<EduArticleBody>,
    val references: EduReferences,
    val authors: List<EduArticleAuthor>,
    val footer: EduArticleFooter,
)
