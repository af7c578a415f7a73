package com.cyrarex.recipes.feature.chat.data

/**
 * Sealed class hierarchy for chat-related exceptions.
 * Each type represents a specific error condition in the chat feature.
 */
sealed class ChatException(message: String?) : Exception(message)
