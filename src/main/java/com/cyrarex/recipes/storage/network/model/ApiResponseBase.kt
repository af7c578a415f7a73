/*
 * Generic API reply: a status, an optional payload and optional error details.
 */
package com.cyrarex.recipes.storage.network.model

class ApiResponseBase<out T> constructor(
    val result: ApiResponseStatus,
    val data: T? = null,
    val errorInfo: ResponseErrorInfo? = null
)
