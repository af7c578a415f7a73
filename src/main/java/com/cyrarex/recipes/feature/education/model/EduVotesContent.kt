/*
 * Holds the text for a vote prompt: three answer labels plus a title and text for after voting,
 * all defaulting to empty strings.
 */
package com.cyrarex.recipes.feature.education.model

data class EduVotesContent(
    val title: String = "",
    val answerNo: String = "",
    val answerYes: String = "",
    val answerSortOf: String = "",
    val postVoteTitle: String = "",
    val postVoteText: String = ""
)
