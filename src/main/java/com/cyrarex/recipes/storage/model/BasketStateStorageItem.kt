/*
 * One Serializable basket entry with ingredient fields, a checked flag and a nullable image.
 */
package com.cyrarex.recipes.storage.model

import java.io.Serializable

data class BasketStateStorageItem (
    val ingredient: String,
    val ingredientCategory: String,
    val checked: Boolean,
    val image: String?,
    val ingredientName: String
) : Serializable
