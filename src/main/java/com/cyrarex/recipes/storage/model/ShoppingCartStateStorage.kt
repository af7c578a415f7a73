/*
 * Serializable wrapper that holds the shopping cart's list of stored recipe entries.
 */
package com.cyrarex.recipes.storage.model

import java.io.Serializable

class ShoppingCartStateStorage(
    val items: List<ShoppingCartStateStorageItem>
) : Serializable
