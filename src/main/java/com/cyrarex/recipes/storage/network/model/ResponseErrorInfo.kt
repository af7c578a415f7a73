/*
 * Error details in an API reply: numeric code, message, optional exception text.
 */
package com.cyrarex.recipes.storage.network.model

class ResponseErrorInfo constructor(
    val code: Int,
    val message: String,
    val exception: String?
)
