package com.cyrarex.recipes.feature.chat.data

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for chat responses.
 */
data class ChatResponseDto(
    @SerializedName("bot_answer")
    val botAnswer: String?,

    @SerializedName("thread_id")
    val threadId: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("error_code")
    val errorCode: Int?,
)
