/*
 * Gson model of an education category: id, string-keyed title and subtitle maps, a cover image
 * filename and a list of EduContentDto entries.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduCategoryDto(

    @SerializedName("category_id")
    val categoryId: Long?,

    @SerializedName("title")
    val title: Map<String, String>?,

    @SerializedName("subtitle")
    val subtitle: Map<String, String>?,

    @SerializedName("cover_image_filename")
    val imageUrl: String?,

    @SerializedName("content")
    val content: List<EduContentDto>?
)
