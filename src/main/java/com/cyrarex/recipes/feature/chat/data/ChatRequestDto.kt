package com.cyrarex.recipes.feature.chat.data

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for chat requests.
 */
data class ChatRequestDto(
    @SerializedName("user_question")
    val userQuestion: String,

    @SerializedName("thread_id")
    val threadId: String?,
)
