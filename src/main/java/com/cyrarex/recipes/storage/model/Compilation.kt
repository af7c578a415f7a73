/*
 * Gson model of a compilation with a required category and cover recipe, and an optional key and
 * visibility.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.annotations.SerializedName

data class Compilation(
    val category: String,

    @SerializedName("coverrecipe")
    val coverRecipe: String,

    val key: String? = null,

    @SerializedName("isVisible")
    val isVisible: Boolean? = null
)
