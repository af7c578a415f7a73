package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for server errors (500).
 */
class ChatServerException(message: String) : ChatException(message)
