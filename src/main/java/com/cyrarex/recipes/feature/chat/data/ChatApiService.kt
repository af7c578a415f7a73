package com.cyrarex.recipes.feature.chat.data

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit API service for chat operations.
 */
interface ChatApiService {

    /**
     * Sends a question to the chat API and receives a response.
     *
     * @param request The chat request containing the user's question and optional thread ID
     * @return The chat response from the API
     */
    @Headers("Content-Type: application/json")
    @POST("chat/ask")
    suspend fun askQuestion(
        @Body request: ChatRequestDto,
    ): ChatResponseDto
}
