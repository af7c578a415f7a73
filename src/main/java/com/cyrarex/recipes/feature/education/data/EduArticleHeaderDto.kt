/*
 * Gson header model holding the article image filename and a string-keyed title map.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduArticleHeaderDto(

    @SerializedName("article_img_filename")
    val imageUrl: String?,

    @SerializedName("article_title")
    val title: Map<String, String>?
)
