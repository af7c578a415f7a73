package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for timeout errors (504).
 */
class ChatTimeoutException(message: String) : ChatException(message)
