package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for rate limiting errors (429).
 */
class ChatRateLimitException(message: String) : ChatException(message)
