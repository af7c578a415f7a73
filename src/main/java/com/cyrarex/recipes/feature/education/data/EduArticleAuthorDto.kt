/*
 * Gson model for an author: name and description as string-keyed maps, all fields nullable.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduArticleAuthorDto(

    @SerializedName("name")
    val name: Map<String, String>?,

    @SerializedName("description")
    val description: Map<String, String>?,

    @SerializedName("photo_filename")
    val photo: String?
)
