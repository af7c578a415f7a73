/*
 * Pairs a VoteType choice with an article's id and title.
 */
package com.cyrarex.recipes.feature.education

data class VoteInfo(
    val voteType: VoteType,
    val articleId: Long,
    val articleTitle: String
)
