/*
 * Holds an article as read by Gson, where lowercase JSON names such as lightfont map to camel-case
 * fields through SerializedName.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.annotations.SerializedName

/**
 * Title, text, sourceTitle and sourceSubtitle each map string keys to strings, while the other
 * fields are single strings.
 */
data class Article(
    val key: String,
    @SerializedName("lightfont")
    val lightFont: String,
    val title: HashMap<String, String>,
    val text: HashMap<String, String>,
    @SerializedName("sourcetitle")
    val sourceTitle: HashMap<String, String>,
    @SerializedName("sourcesubtitle")
    val sourceSubtitle: HashMap<String, String>,
    @SerializedName("sourceimage")
    val sourceImage: String,
    @SerializedName("sourceurl")
    val sourceUrl: String
)
