/*
 * Serializable wrapper for a list of basket items, each also Serializable.
 */
package com.cyrarex.recipes.storage.model

import java.io.Serializable

data class BasketStateStorage(
    val items: List<BasketStateStorageItem>
) : Serializable
