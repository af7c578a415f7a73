/*
 * Backs a shopping-basket screen by keeping LiveData for basket categories, ingredient search
 * results, a quantity counter and an order list. Each method that changes the basket calls
 * BasketManager on the IO dispatcher, reads back every category through getIngredients, and posts
 * that list to ingredientsCategoryList. Search runs through a MediatorLiveData that init wires to
 * ingredientsSearchRequest. The counter starts at 0 and goes back to 0 after each
 * single-ingredient add. Grocery ordering picks its provider from the current language.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.IngredientSearchModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.BasketManager
import com.cyrarex.recipes.storage.ShareTextBuilder
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IIngredientsContainer
import com.cyrarex.recipes.storage.model.IngredientsCategory
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.repository.NorthforkRepository
import com.cyrarex.recipes.storage.network.repository.VendorMappingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketViewModel(
    context: Application,
    val stringsProvider: StringsDataSource,
    val basketManager: BasketManager,
    val ingredientSearchContainer: IngredientSearchContainer,
    val vendorMappingRepository: VendorMappingRepository,
    val northforkRepository: NorthforkRepository,
    val eventLogger: IEventLogger,
    val languageManager: LanguageManager
) : AndroidViewModel(context)
{
    /**
     * Holds the full basket grouped by category, as BasketManager last returned it;
     * buildShareString also reads it.
     */
    var ingredientsCategoryList = MutableLiveData<List<IngredientsCategory>>()
    var ingredientsSearchRequest = MutableLiveData<String?>()
    var ingredientsSearchResult = MediatorLiveData<List<IngredientSearchModel>>()
    var addCustomIngredientCounter = MutableLiveData<Int>()
    /**
     * Filled from outside this class; when it is null, getNorthforkIngredientNames returns an
     * empty list and orderGroceries does nothing.
     */
    var ingredientsOrderList = MutableLiveData<List<IIngredientModel>>()

    fun getNorthforkIngredientNames(): List<String?> {
        val ingredients = ingredientsOrderList.value ?: return emptyList()
        return northforkRepository.prepareIngredients(ingredients)
    }

    fun orderGroceries(onSucceed: (String) -> Unit) {
        val ingredients = ingredientsOrderList.value ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                // The provider comes from the getter below, so only Northfork and None can occur
                // here; Northfork gives null, so onSucceed is not called for it.
                when (storeOrderIntegrationProviderType) {
                    StoreOrderIntegrationProviderType.Northfork -> {
                        null
                    }

                    StoreOrderIntegrationProviderType.PortalStoreOrder -> {
                        vendorMappingRepository.storeOrder(ingredients)
                    }

                    StoreOrderIntegrationProviderType.None -> {
                        // With the provider set to None, the order is refused with an
                        // IllegalArgumentException.
                        throw IllegalArgumentException("Попытка сформировать корзину при отключенном функционале")
                    }
                }
            }
            result?.let { onSucceed(it) }
        }
    }

    /**
     * This is worked out again on every read, so a language change applies to the next order
     * without rebuilding the view model.
     */
    val storeOrderIntegrationProviderType: StoreOrderIntegrationProviderType
        get() = if (languageManager.getCurrentLanguageParam() == "en") {
            StoreOrderIntegrationProviderType.Northfork
        } else {
            StoreOrderIntegrationProviderType.None
        }


    init {
        // A request of three or more characters starts a search, so "egg" searches; "eg", an empty
        // string or null posts an empty result list.
        ingredientsSearchResult.addSource(ingredientsSearchRequest) { request ->
            if (request != null && request.length > 2)
                searchIngredients(request)
            else
                ingredientsSearchResult.postValue(emptyList())
        }
        // Sets the starting quantity that addIngredientToBasket later reads with a non-null
        // assertion.
        addCustomIngredientCounter.postValue(0)
        updateBasketIngredients()
    }

    private fun searchIngredients(searchRequest: String? = ingredientsSearchRequest.value) {
        if (searchRequest != null) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    val searchIngredients = ingredientSearchContainer.search(searchRequest)
                    // count original ingredient to corresponding category as the first position
                    val originalIngredient =
                        searchIngredients.firstOrNull { it.ingredient.equals(searchRequest, true) }
                    val result: MutableList<IngredientSearchModel> = mutableListOf()
                    // if original ingredient found, put it to start of list
                    if (originalIngredient != null) {
                        result.add(originalIngredient)
                        // The filter takes out the matched entry so it does not appear twice.
                        result.addAll(searchIngredients.filter{ it != originalIngredient} )
                    }
                    // else add just custom ingredient to misc category as first value
                    else {
                        // With no exact match, the typed text is offered as a new entry: it is
                        // capitalized, put in the "misc" category with an empty image, given units
                        // from Strings.PC, and shown without highlights.
                        val customIngredient = IngredientSearchModel(
                                searchRequest.capitalize(),
                                "misc",
                                "",
                                stringsProvider.getString(Strings.PC)
                            )
                        customIngredient.disableHighlights = true
                        result.add(customIngredient)
                        result.addAll(searchIngredients)
                    }
                    return@withContext result
                }
                // Posted after the IO block returns, so the screen gets one whole list instead of
                // partial results.
                ingredientsSearchResult.postValue(result)
            }
        }
    }

    fun addIngredientToBasket(ingredient: IngredientSearchModel) {
        viewModelScope.launch {
            val ingredients = withContext(Dispatchers.IO) {
                // The quantity is the counter value set through changeCustomIngredientCounter.
                basketManager.addIngredient(
                    ingredient = ingredient.ingredient,
                    category = ingredient.category,
                    image = ingredient.image,
                    quantity = addCustomIngredientCounter.value!!,
                    units = ingredient.units
                )
                getIngredients()
            }
            // Resets the counter and clears the search results so the next add starts over.
            addCustomIngredientCounter.postValue(0)
            ingredientsSearchResult.postValue(emptyList())
            ingredientsCategoryList.postValue(ingredients)

            EventBuilder(EventType.IngredientAddedToCart)
                .setParam("ingredient", ingredient.ingredient)
                .logEventTo(eventLogger)
        }
    }

    fun addIngredientsToBasket(
        ingredients: List<IIngredientModel>, onSucceed: () -> Unit = {}) {
        // A standalone Main scope is used instead of viewModelScope, so clearing the view model
        // does not cancel this work; onSucceed runs on the main thread after the new list is
        // posted.
        CoroutineScope(Dispatchers.Main).launch {
            val updatedIngredients = withContext(Dispatchers.IO) {
                basketManager.addIngredients(ingredients)
                getIngredients()
            }
            ingredientsCategoryList.postValue(updatedIngredients)
            onSucceed()
        }
    }

    fun addRecipesToBasket(
        recipes: List<IIngredientsContainer>, onSucceed: () -> Unit = {}) {
        // Uses the same standalone scope as addIngredientsToBasket; all recipes go to
        // BasketManager in one call.
        CoroutineScope(Dispatchers.Main).launch {
            val updatedIngredients = withContext(Dispatchers.IO) {
                basketManager.addRecipes(recipes)
                getIngredients()
            }
            ingredientsCategoryList.postValue(updatedIngredients)
            onSucceed()
        }
    }

    fun checkIngredient(ingredient: String, checked: Boolean) {
        viewModelScope.launch {
            val ingredients = withContext(Dispatchers.IO) {
                basketManager.checkIngredient(ingredient, checked)
                getIngredients()
            }
            ingredientsCategoryList.postValue(ingredients)
        }
    }

    fun clearAllIngredients() {
        CoroutineScope(Dispatchers.Main).launch {
            val emptyList = withContext(Dispatchers.IO) {
                basketManager.clearAllIngredients()
                getIngredients()
            }
            // This is the list re-read after clearing, not a fixed empty list.
            ingredientsCategoryList.postValue(emptyList)
        }
    }

    fun deleteIngredient(ingredient: String) {
        viewModelScope.launch {
            val ingredients = withContext(Dispatchers.IO) {
                basketManager.deleteIngredient(ingredient)
                getIngredients()
            }
            ingredientsCategoryList.postValue(ingredients)
        }
    }

    fun updateBasketIngredients() {
        viewModelScope.launch {
            val ingredients = withContext(Dispatchers.IO) {
                getIngredients()
            }
            ingredientsCategoryList.postValue(ingredients)
        }
    }

    fun changeCustomIngredientCounter(direction: Boolean) {
        // если кол-во в диапазоне от 0 до 9, то изменяем в 1
        // если от 10 до 99 - в 10 и тд

        var curr = addCustomIngredientCounter.value ?: 0

        // When increasing, the step follows the current value; when decreasing, it follows the
        // value minus one, so at boundaries the step drops: 10 goes up to 20 but down to 9, and
        // 100 goes down to 90.
        val step = when (if (direction) curr else curr.dec()) {
            in 0..9 -> 1
            in 10..99 -> 10
            in 100..999 -> 100
            else -> 1000
        }

        curr = when (direction) {
            // Capped at 10000, so 9500 up by 1000 becomes 10000, and 10000 stays 10000.
            true -> curr.plus(step).coerceAtMost(10000)
            // At 0, decreasing checks -1, which falls into the 1000 step, and the result is held
            // at 0.
            false -> curr.minus(step).coerceAtLeast(0)
        }

        addCustomIngredientCounter.postValue(curr)
    }

    /**
     * Runs synchronously, so every caller here wraps it in the IO dispatcher.
     */
    fun getIngredients() : List<IngredientsCategory> {
        return basketManager.getIngredients()
    }

    /**
     * Uses the last posted categories, or an empty list if none has been posted yet.
     */
    fun buildShareString(locale: String, createdWithText: String): String {
        return ShareTextBuilder.build(
            locale,
            createdWithText,
            ingredientsCategoryList.value ?: emptyList()
        )
    }
}
