/*
 * Category display settings read by Gson, which maps the lowercase JSON names to these properties;
 * the background colour and icon may be absent.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.annotations.SerializedName

class TopCategorySettings(
    @SerializedName("showincatalog")
    val showInCatalog: Boolean,

    @SerializedName("backgroundcolor")
    val backgroundColor: String? = null,

    @SerializedName("icon")
    val icon: String? = null
)
