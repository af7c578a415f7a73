package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for permission errors (403).
 */
class ChatPermissionException(message: String) : ChatException(message)
