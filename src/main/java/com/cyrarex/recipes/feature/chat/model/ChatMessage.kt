/*
 * Sealed set of chat messages; the subclass tells the sender kind, and each holds only text.
 */
package com.cyrarex.recipes.feature.chat.model

sealed class ChatMessage {
    data class UserMessage(val text: String) : ChatMessage()
    data class BotMessage(val text: String) : ChatMessage()
    data class SystemMessage(val text: String) : ChatMessage()
}
