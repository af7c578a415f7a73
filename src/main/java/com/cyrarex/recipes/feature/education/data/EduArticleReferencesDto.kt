/*
 * Gson model wrapping one string-keyed map of reference text.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

data class EduArticleReferencesDto(

    @SerializedName("ref_text")
    val refText: Map<String, String>?
)
