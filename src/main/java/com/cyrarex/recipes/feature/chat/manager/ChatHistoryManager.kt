/*
 * Contract for reading the stored chat history and appending one message to it.
 */
package com.cyrarex.recipes.feature.chat.manager

import com.cyrarex.recipes.feature.chat.model.ChatMessage

interface ChatHistoryManager {
    fun loadMessages(): List<ChatMessage>
    fun saveMessage(message: ChatMessage)
}
