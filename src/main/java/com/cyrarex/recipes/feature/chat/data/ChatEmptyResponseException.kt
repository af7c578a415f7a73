package com.cyrarex.recipes.feature.chat.data

/**
 * Exception for successful requests with empty response data.
 */
class ChatEmptyResponseException : ChatException(null)
