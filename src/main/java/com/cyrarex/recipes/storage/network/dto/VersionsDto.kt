/*
 * Gson model for a reply with a nullable integer under "version".
 */
package com.cyrarex.recipes.storage.network.dto

import com.google.gson.annotations.SerializedName

data class VersionsDto(
    @SerializedName("version")
    val version: Int?
)
