/*
 * Declares the single suspending call that sends a user's question and returns a ChatResponse.
 * Implementations signal failures by throwing one of the listed chat exceptions.
 */
package com.cyrarex.recipes.feature.chat.domain

import com.cyrarex.recipes.feature.chat.data.ChatApiConnectionException
import com.cyrarex.recipes.feature.chat.data.ChatAuthException
import com.cyrarex.recipes.feature.chat.data.ChatEmptyResponseException
import com.cyrarex.recipes.feature.chat.data.ChatPermissionException
import com.cyrarex.recipes.feature.chat.data.ChatRateLimitException
import com.cyrarex.recipes.feature.chat.data.ChatServerException
import com.cyrarex.recipes.feature.chat.data.ChatTimeoutException
import com.cyrarex.recipes.feature.chat.data.ChatUnknownException
import com.cyrarex.recipes.feature.chat.data.QuestionLimitReachedException
import com.cyrarex.recipes.feature.chat.model.ChatResponse

interface ChatRepository {
    @Throws(
        ChatApiConnectionException::class,
        ChatAuthException::class,
        ChatEmptyResponseException::class,
        ChatPermissionException::class,
        ChatRateLimitException::class,
        ChatServerException::class,
        ChatTimeoutException::class,
        ChatUnknownException::class,
        QuestionLimitReachedException::class
    )
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun askQuestion(userQuestion: String): ChatResponse
}
