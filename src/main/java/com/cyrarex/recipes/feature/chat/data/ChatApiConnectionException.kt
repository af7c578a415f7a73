package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for API/third-party service connection errors.
 */
class ChatApiConnectionException(message: String) : ChatException(message)
