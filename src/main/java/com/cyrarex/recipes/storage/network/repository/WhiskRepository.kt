/*
 * Turns ingredient models into transfer items, posts them in one request, and returns the landing
 * URL from the response, or null when there is none.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientModel
import com.cyrarex.recipes.storage.network.api.WhiskApi
import com.cyrarex.recipes.storage.network.model.WhiskListTransferItem
import com.cyrarex.recipes.storage.network.model.WhiskListTransferRequest

/**
 * Only a whole quantity is sent, with its unit; any other ingredient goes by name alone.
 */
private fun IIngredientModel.buildWhiskModel(): WhiskListTransferItem {
    // A quantity of "2" gives 2 with its unit, while "1.5", or a model that is not an
    // IngredientModel, gives null.
    val quantity = (this as? IngredientModel)?.quantity?.toIntOrNull()
    return WhiskListTransferItem(mainIngredient, quantity, if (quantity != null) units else null)
}

class WhiskRepository(val whiskApi: WhiskApi): BaseRepository() {

    suspend fun listTransfer(ingredients: List<IIngredientModel>): String? {
        val whiskItems = ingredients.map {it.buildWhiskModel() }
        val request = WhiskListTransferRequest(items = whiskItems)
        // await suspends until the Deferred completes, and a null result from safeApiCall makes
        // this method return null.
        val response = safeApiCall { whiskApi.listTransfer(request).await() }
        return response?.landingUrl
    }
}
