/*
 * Serializable cart entry that pairs a recipe key with a servings count.
 */
package com.cyrarex.recipes.storage.model

import java.io.Serializable

class ShoppingCartStateStorageItem(
    val recipeKey: String,
    val servings: Int
) : Serializable
