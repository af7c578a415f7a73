/*
 * Refreshes the image of every ingredient saved in the basket from the bundled recipe data. It
 * reads the basket from preferences and stops if it is empty. It then loads the raw recipe
 * resource, rebuilds each item and swaps in the image found under its ingredient name. Finally it
 * writes the whole list back.
 */
package com.cyrarex.recipes.utils

import android.content.Context
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.BasketManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.RecipeStorageResourceLoader
import com.cyrarex.recipes.storage.model.BasketStateStorage
import com.cyrarex.recipes.storage.model.BasketStateStorageItem
import com.cyrarex.recipes.storage.model.IIngredientModel

class UpdateIngredientsImages {

    fun update(
        preferenceManager: PreferenceManager,
        context: Context
    ) {

        // A missing saved basket is treated as empty.
        val basketStateStorageContainer =
            BasketManager.StateStorageIngredientContainer(
                preferenceManager.basketState ?: BasketStateStorage(ArrayList())
            )

        val basketStateStorage = basketStateStorageContainer.ingredients

        // Returning here skips loading the raw resource and rewriting preferences.
        if (basketStateStorage.isEmpty()) return

        // Reading local DB
        val inputStreamFromDatabase = context.resources.openRawResource(R.raw.recipes_education)
        val recipeStorageResourceItem =
            RecipeStorageResourceLoader.reloadLocalStorage(inputStreamFromDatabase)

        val basketItemsCopy = basketStateStorage.map {
            BasketStateStorageItem(
                it.asString(IIngredientModel.IngredientStringFormatter.Default),
                it.category,
                it.checkedInShoppingList,
                it.image,
                it.mainIngredient
            )
        }.toMutableList()

        val finalBasketState = basketItemsCopy.map {
            // Items with no matching name keep their current image.
            it.copy(image = recipeStorageResourceItem.ingredientimages[it.ingredientName] ?: it.image)
        }
        preferenceManager.basketState = BasketStateStorage(finalBasketState.toMutableList())
    }
}
