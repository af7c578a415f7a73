package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for unknown error codes or other failures.
 */
class ChatUnknownException(message: String) : ChatException(message)
