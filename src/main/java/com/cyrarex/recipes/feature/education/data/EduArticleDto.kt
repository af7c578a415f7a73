/*
 * Top-level Gson model of an article, grouping header, a list of body parts, references, author
 * and footer; Gson leaves any absent section null.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduArticleDto(

    @SerializedName("header")
    val header: EduArticleHeaderDto?,

    @SerializedName("body")
    val body: List<EduArticleBodyDto>?,

    @SerializedName("references")
    val references: EduArticleReferencesDto?,

    @SerializedName("author")
    val author: EduArticleAuthorDto?,

    @SerializedName("footer")
    val footer: EduArticleFooterDto?
)
