/*
 * Copies each field of the response DTO unchanged into the domain ChatResponse, with no validation
 * or defaults.
 */
package com.cyrarex.recipes.feature.chat.data

import com.cyrarex.recipes.feature.chat.model.ChatResponse

/**
 * Maps ChatResponseDto to domain ChatResponse model.
 */
fun ChatResponseDto.mapDtoToResponse(): ChatResponse {
    return ChatResponse(
        botAnswer = botAnswer,
        threadId = threadId,
        error = error,
        errorCode = errorCode,
    )
}
