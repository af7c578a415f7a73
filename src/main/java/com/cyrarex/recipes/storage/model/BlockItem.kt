/*
 * Gson-read block entry whose itemkey and cardimage JSON names map to camel-case fields.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.annotations.SerializedName

class BlockItem(val type: String, @SerializedName("itemkey") val itemKey: String, @SerializedName("cardimage") val cardImage: String)
