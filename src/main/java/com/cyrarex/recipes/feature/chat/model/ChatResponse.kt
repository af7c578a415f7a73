/*
 * Result of one question: answer and thread id, or error details.
 */
package com.cyrarex.recipes.feature.chat.model

data class ChatResponse(
    val botAnswer: String?,
    val threadId: String?,
    val error: String? = null,
    val errorCode: Int? = null
)
