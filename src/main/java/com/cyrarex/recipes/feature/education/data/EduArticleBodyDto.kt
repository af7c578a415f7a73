/*
 * Gson model of one article body part: a type, an id, and text and image as string-keyed maps.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduArticleBodyDto(

    @SerializedName("part_type")
    val partType: String?,

    @SerializedName("part_id")
    val partId: Long?,

    @SerializedName("part_text")
    val partText: Map<String, String>?,

    @SerializedName("part_image_filename")
    val partImage: Map<String, String>?
)
