/*
 * Thrown when an unsubscribed user's stored question count exceeds the free limit.
 */
package com.cyrarex.recipes.feature.chat.data

class QuestionLimitReachedException : ChatException(null)
