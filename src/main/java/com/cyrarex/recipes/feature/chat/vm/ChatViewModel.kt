/*
 * A view model for a chat screen that publishes the message list, a typing flag and a
 * question-limit flag as StateFlows. The list starts with a welcome bot message followed by the
 * history loaded from ChatHistoryManager. Free-text questions are appended at once and sent to
 * ChatRepository, and each failure type becomes a system message. Known common questions get
 * canned answers after a fixed delay. Free-text sends are counted and the count is reported when
 * closeEvent is called.
 */
package com.cyrarex.recipes.feature.chat.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.chat.data.ChatApiConnectionException
import com.cyrarex.recipes.feature.chat.data.ChatAuthException
import com.cyrarex.recipes.feature.chat.data.ChatEmptyResponseException
import com.cyrarex.recipes.feature.chat.data.ChatPermissionException
import com.cyrarex.recipes.feature.chat.data.ChatRateLimitException
import com.cyrarex.recipes.feature.chat.data.ChatServerException
import com.cyrarex.recipes.feature.chat.data.ChatTimeoutException
import com.cyrarex.recipes.feature.chat.data.QuestionLimitReachedException
import com.cyrarex.recipes.feature.chat.domain.ChatRepository
import com.cyrarex.recipes.feature.chat.manager.ChatHistoryManager
import com.cyrarex.recipes.feature.chat.model.ChatMessage
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.res.strings.commonQuestions
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Event parameter key under which closeEvent logs the number of messages sent.
 */
private const val CHAT_BOT_MESSAGES = "chatbot_messages"

/**
 * Milliseconds sendCommonMessage waits before showing a canned answer.
 */
private const val COMMON_QUESTIONS_ANSWER_DELAY = 3000L

class ChatViewModel(
    private val stringsProvider: StringsProvider,
    private val repository: ChatRepository,
    private val chatHistoryManager: ChatHistoryManager,
    private val eventLogger: IEventLogger,
) : ViewModel() {
    private val welcomeMessage = ChatMessage.BotMessage(stringsProvider.getString(Strings.CHAT_BOT_FIRST_MESSAGE))
    /**
     * The welcome message is built from strings and is not taken from history, so it always heads
     * the list ahead of any loaded messages.
     */
    private val _messages = MutableStateFlow<List<ChatMessage>>(listOf(welcomeMessage) + chatHistoryManager.loadMessages())
    val messages: StateFlow<List<ChatMessage>> = _messages
    private val _isTyping = MutableStateFlow(false)
    val isTyping: StateFlow<Boolean> = _isTyping

    private val _isChatBotReachedLimit = MutableStateFlow(false)
    val isChatBotReachedLimit: StateFlow<Boolean> = _isChatBotReachedLimit

    /**
     * Counts sendMessage calls that passed the blank check since the last closeEvent; common
     * questions are not counted.
     */
    private val _messageCount = MutableStateFlow(0)

    /**
     * Appends to a copy of the current list, persists an equal new instance, then publishes the
     * copy.
     */
    private fun addSystemMessage(text: String) {
        val msgs: MutableList<ChatMessage> = _messages.value.toMutableList()
        msgs.add(ChatMessage.SystemMessage(text))
        chatHistoryManager.saveMessage(ChatMessage.SystemMessage(text))
        _messages.value = msgs
    }

    private fun sendMessageEvent() {
        EventBuilder(EventType.ChatBotSend).logEventTo(eventLogger)
    }

    /**
     * Reads the count before resetting it, so three sends followed by closeEvent log "3", and a
     * second closeEvent right after logs "0".
     */
    fun closeEvent() {
        val count: String = _messageCount.value.toString()
        _messageCount.value = 0

        EventBuilder(EventType.ChatBotClose)
            .setParam(CHAT_BOT_MESSAGES, count)
            .logEventTo(eventLogger)
    }

    fun sendCommonMessage(commonQuestionKey: Strings): String {
        // A key outside commonQuestions throws IllegalStateException before any message is added.
        check(commonQuestionKey in commonQuestions) { "unsupported common question key $commonQuestionKey" }
        val msgs: MutableList<ChatMessage> = _messages.value.toMutableList()
        msgs.add(ChatMessage.UserMessage(stringsProvider.getString(commonQuestionKey)))
        _messages.value = msgs
        _isTyping.value = true
        // Keys in commonQuestions other than the three listed fall through to the
        // WRONG_COMMON_QUESTION text.
        val answer = when (commonQuestionKey) {
            Strings.COMMON_QUESTION_1 -> stringsProvider.getString(Strings.COMMON_ANSWER_1)
            Strings.COMMON_QUESTION_2 -> stringsProvider.getString(Strings.COMMON_ANSWER_2)
            Strings.COMMON_QUESTION_3 -> stringsProvider.getString(Strings.COMMON_ANSWER_3)
            else -> stringsProvider.getString(Strings.WRONG_COMMON_QUESTION)
        }
        // Runs in a new scope on the main dispatcher rather than viewModelScope. The caller gets
        // the answer at once, while the list shows it and isTyping stays true until the 3000 ms
        // delay ends.
        CoroutineScope(Dispatchers.Main).launch {
            delay(COMMON_QUESTIONS_ANSWER_DELAY)
            // The answer is appended to the current flow value, so messages added during the
            // delay are kept.
            _messages.value = _messages.value + ChatMessage.BotMessage(answer)
            // The question is persisted only after the delay, just before its answer, so history
            // stores the question then the answer.
            chatHistoryManager.saveMessage(ChatMessage.UserMessage(stringsProvider.getString(commonQuestionKey)))
            chatHistoryManager.saveMessage(ChatMessage.BotMessage(answer))
            _isTyping.value = false
        }
        return answer
    }

    fun sendMessage(userMessage: String) {
        // Empty or whitespace-only input adds nothing, counts nothing and logs no event.
        if (userMessage.isBlank()) return

        val msgs: MutableList<ChatMessage> = _messages.value.toMutableList()
        msgs.add(ChatMessage.UserMessage(userMessage))
        _messages.value = msgs
        _isTyping.value = true

        _messageCount.value++

        sendMessageEvent()

        // The user message is already visible while the request runs in viewModelScope.
        viewModelScope.launch {
            try {
                val response = repository.askQuestion(userMessage)
                // A null botAnswer adds no message, though the finally block still clears
                // isTyping.
                response.botAnswer?.let { answer ->
                    _messages.value = _messages.value + ChatMessage.BotMessage(answer)
                }
            } catch (_: QuestionLimitReachedException) {
                // Sets the flag to true. No code here sets it back to false.
                _isChatBotReachedLimit.emit(true)
            } catch (_: ChatAuthException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_AUTH_EXCEPTION))
            } catch (_: ChatPermissionException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_PERMISSION_EXCEPTION))
            } catch (_: ChatRateLimitException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_RATE_LIMIT_EXCEPTION))
            } catch (_: ChatServerException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_SERVER_EXCEPTION))
            } catch (_: ChatTimeoutException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_TIMEOUT_EXCEPTION))
            } catch (_: ChatApiConnectionException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_API_CONNECTION_EXCEPTION))
            } catch (_: ChatEmptyResponseException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_EMPTY_RESPONSE))
            } catch (_: IOException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_IO_EXCEPTION))
            } catch (_: HttpException) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_HTTP_EXCEPTION))
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                addSystemMessage(stringsProvider.getString(Strings.CHAT_UNKNOWN_EXCEPTION))
            } finally {
                // Runs on every outcome, including success, a handled error and cancellation.
                _isTyping.value = false
            }
        }
    }
}
