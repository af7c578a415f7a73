/*
 * Gson maps the JSON strings "0" and "1" to these two statuses.
 */
package com.cyrarex.recipes.storage.network.model

import com.google.gson.annotations.SerializedName

enum class ApiResponseStatus {
    @SerializedName("0")
    Succeed,

    @SerializedName("1")
    Error
}
