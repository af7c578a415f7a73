package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for authentication errors (401).
 */
class ChatAuthException(message: String) : ChatException(message)
