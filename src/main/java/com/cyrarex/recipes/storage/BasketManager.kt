/*
 * Keeps a shopping basket of ingredients that persists through the preferences' basketState. The
 * basket is loaded into a StateStorageIngredientContainer when the manager is built. Each add
 * wraps its input as containers, merges it with the stored basket through ingredientListBuilder,
 * flattens the resulting categories back into one list and carries over checked flags. The add,
 * check, delete and clear methods each end by writing the whole basket back with
 * saveIngredientsToStorage.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.storage.model.BasketStateStorage
import com.cyrarex.recipes.storage.model.BasketStateStorageItem
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IIngredientsContainer
import com.cyrarex.recipes.storage.model.IngredientModel
import com.cyrarex.recipes.storage.model.IngredientsCategory

class BasketManager(
    private val preferences: PreferenceManager,
    private var ingredientListBuilder: IngredientListBuilder
) {

    /**
     * With no saved basket state, this starts from an empty item list rather than null.
     */
    var storedIngredients: StateStorageIngredientContainer =
        StateStorageIngredientContainer(
            preferences.basketState ?: BasketStateStorage(mutableListOf())
        )


    fun addIngredient(ingredient: String, category: String, image: String, quantity: Int, units: String) {

        // Quantity is kept as text, so an Int of 2 is stored as "2".
        val ingredientModel = IngredientModel(mainIngredient = ingredient, units = units, quantity = quantity.toString())

        ingredientModel.category = category
        ingredientModel.image = image

        addIngredients(listOf(ingredientModel))
    }

    /**
     * Treats loose ingredients as one anonymous recipe so they follow the same merge path.
     */
    fun addIngredients(ingredients: List<IIngredientModel>) {
        val recipe = IngredientContainer(ingredients = ingredients)
        addRecipes(listOf(recipe))
    }

    fun addRecipes(recipes: List<IIngredientsContainer>) {

        // The stored basket goes first in the list, followed by the new recipes, so the builder
        // merges old and new items together.
        val ingredientsList = listOf(storedIngredients) + recipes

        storedIngredients = StateStorageIngredientContainer(ingredientListBuilder.build(ingredientsList)
            .map { ingredientCategory ->
                ingredientCategory.ingredients
            }.flatten().map {
                // storedIngredients still refers to the old basket inside this lambda, because the
                // new container is assigned only afterwards; items whose uniqueKey was already
                // checked stay checked, and new items get false.
                it.also { ingredient ->
                    ingredient.checkedInShoppingList = storedIngredients.isChecked(ingredient)
                }
            })
        saveIngredientsToStorage()
    }

    fun checkIngredient(ingredientUniqueKey: String, checked: Boolean) {
        // first throws NoSuchElementException when no stored ingredient has this key.
        storedIngredients.ingredients.first { it.uniqueKey == ingredientUniqueKey }
            .checkedInShoppingList = checked
        saveIngredientsToStorage()
    }

    fun clearAllIngredients() {
        storedIngredients.ingredients = emptyList()
        saveIngredientsToStorage()
    }

    fun deleteIngredient(ingredientUniqueKey: String) {
        // Removes every item with a matching key; an unknown key leaves the list unchanged, but it
        // is still saved.
        storedIngredients.ingredients =
            storedIngredients.ingredients.filter { it.uniqueKey != ingredientUniqueKey }
        saveIngredientsToStorage()
    }

    /**
     * Groups only the stored basket and writes nothing to storage.
     */
    fun getIngredients(): List<IngredientsCategory> {
        return ingredientListBuilder.build(listOf(storedIngredients))
    }

    /**
     * Each item is stored as its Default-formatted string plus category, checked flag, image and
     * main ingredient; the loading constructor rebuilds models by parsing item.ingredient.
     */
    fun saveIngredientsToStorage() {
        preferences.basketState = BasketStateStorage(
            storedIngredients.ingredients.map {
                BasketStateStorageItem(
                    it.asString(IIngredientModel.IngredientStringFormatter.Default),
                    it.category,
                    it.checkedInShoppingList,
                    it.image,
                    it.mainIngredient
                )
            }.toMutableList()
        )
    }

    /**
     * Recipe of ingredients
     */
    class IngredientContainer(
        override val ingredients: List<IIngredientModel>
    ) : IIngredientsContainer

    /**
     * Basket ingredients loaded from state storage
     */
    class StateStorageIngredientContainer : IIngredientsContainer {

        constructor(stateStorage: BasketStateStorage) {
            ingredients = stateStorage.items.map { item ->
                IngredientModelBuilder.build(item.ingredient).also {
                    it.checkedInShoppingList = item.checked
                    it.category = item.ingredientCategory
                    // A missing saved image becomes an empty string.
                    it.image = item.image ?: ""
                }
            }
        }

        constructor(ingredients: List<IIngredientModel>) {
            this.ingredients = ingredients
        }

        override var ingredients: List<IIngredientModel> = emptyList()

        /**
         * Matches by uniqueKey and returns false when the ingredient is not in this container.
         */
        fun isChecked(ingredient: IIngredientModel): Boolean {
            return ingredients.firstOrNull { it.uniqueKey == ingredient.uniqueKey }?.checkedInShoppingList
                ?: false
        }
    }
}
