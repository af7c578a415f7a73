/*
 * Sends a chat question to the API, blocking users without a subscription once they pass a free
 * question limit. The thread id and question count come from preferences and are written back only
 * after a valid answer. Error responses are mapped by code to ChatException subtypes.
 */
package com.cyrarex.recipes.feature.chat.data

import com.cyrarex.recipes.feature.chat.domain.ChatRepository
import com.cyrarex.recipes.feature.chat.manager.ChatHistoryManager
import com.cyrarex.recipes.feature.chat.model.ChatMessage
import com.cyrarex.recipes.feature.chat.model.ChatResponse
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unsubscribed users are blocked only when the stored count is greater than this, so a count of 30
 * still sends and 31 throws.
 */
const val FREE_CHAT_QUESTIONS_COUNT = 30

/**
 * Implementation of ChatRepository that handles API communication.
 *
 * - Delegates to ChatApiService for network calls
 * - Maps DTOs to domain models using ChatMapper
 * - Validates response data
 * - Throws typed exceptions for error handling
 */
class ChatRepositoryImpl(
    private val apiService: ChatApiService,
    private val chatHistoryManager: ChatHistoryManager,
    private val preferenceManager: IPreferenceManager,
    private val subscriptionManager: ISubscriptionManager
) : ChatRepository {

    override suspend fun askQuestion(userQuestion: String): ChatResponse {
        val threadId = preferenceManager.getChatThreadId()
        val questionsCount = preferenceManager.getQuestionsCount()

        if (subscriptionManager.subscriptionActive == SubscriptionActiveStatus.None
            && questionsCount > FREE_CHAT_QUESTIONS_COUNT) {
            throw QuestionLimitReachedException()
        }

        // Saved before the request, so a failed call still leaves the question in history with no
        // bot reply.
        chatHistoryManager.saveMessage(ChatMessage.UserMessage(userQuestion))

        val request = ChatRequestDto(
            userQuestion = userQuestion,
            threadId = threadId,
        )

        val response = withContext(Dispatchers.IO) {
            apiService.askQuestion(request)
        }

        // A success needs both an answer and a thread id; past this block both are non-null, which
        // the saves below rely on.
        if (response.error == null) {
            if (response.botAnswer == null || response.threadId == null) {
                throw ChatEmptyResponseException()
            }
        } else {
            // Any other code, including a missing one, becomes ChatUnknownException.
            when (response.errorCode) {
                401 -> throw ChatAuthException(response.error)
                403 -> throw ChatPermissionException(response.error)
                429 -> throw ChatRateLimitException(response.error)
                500 -> throw ChatServerException(response.error)
                502 -> throw ChatApiConnectionException(response.error)
                504 -> throw ChatTimeoutException(response.error)
                else -> throw ChatUnknownException("Unknown error: ${response.error}")
            }
        }

        chatHistoryManager.saveMessage(ChatMessage.BotMessage(response.botAnswer))

        preferenceManager.setChatThreadId(response.threadId)
        // Counted only after a valid answer, so failed calls do not use up free questions.
        preferenceManager.setQuestionsCount(questionsCount + 1)

        return response.mapDtoToResponse()
    }
}
