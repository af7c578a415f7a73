/*
 * Builds a store order from ingredients, sends it with the current language parameter, and returns
 * the response's data.link, or null when the call result, data or link is null.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientModel
import com.cyrarex.recipes.storage.network.api.VendorMappingApi
import com.cyrarex.recipes.storage.network.model.StoreOrderItem
import com.cyrarex.recipes.storage.network.model.StoreOrderRequest

class VendorMappingRepository(
    private val vendorMappingApi: VendorMappingApi,
    private val languageManager: LanguageManager
) : BaseRepository() {

    suspend fun storeOrder(ingredients: List<IIngredientModel>): String? {
        // Items that are not IngredientModel are dropped, so three inputs with one other type send
        // two StoreOrderItems.
        val storeOrderList = ingredients.filterIsInstance<IngredientModel>().map { ingredient ->
            StoreOrderItem(ingredient.mainIngredient, ingredient.quantity)
        }
        return safeApiCall {
            vendorMappingApi.storeOrder(
                StoreOrderRequest(
                    languageManager.currentLanguageParam,
                    storeOrderList
                )
            ).await()
        }?.data?.link
    }
}
