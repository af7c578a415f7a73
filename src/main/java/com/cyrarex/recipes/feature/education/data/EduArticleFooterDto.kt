/*
 * Gson footer model: title and text are string-keyed maps; tag is a plain string.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduArticleFooterDto(

    @SerializedName("title")
    val title: Map<String, String>?,

    @SerializedName("text")
    val text: Map<String, String>?,

    @SerializedName("tag")
    val tag: String?
)
