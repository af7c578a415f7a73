/*
 * Serializable wrapper that holds a list of basket state items for storage.
 */
package com.cyrarex.recipes.storage.model

import java.io.Serializable

class ShoppingCartIngredientsStateStorage(
    val items: List<BasketStateStorageItem>
) : Serializable
