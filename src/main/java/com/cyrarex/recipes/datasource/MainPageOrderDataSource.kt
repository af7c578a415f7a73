/*
 * Exposes the storage's main-page entries sorted ascending by their order field.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.model.Recipes

class MainPageOrderDataSource(
    val storage: Recipes
) {
    val order = storage.mainPageOrder.sortedBy {
        it.order
    }
}
