/*
 * Moves a recipe's servings count up or down by one, saves it and reloads the ingredients for the
 * new count. changeNumberOfServingsData does the blocking work through the two functions the
 * caller passes in and returns the count, ingredients and saved user data together.
 * applyNumberOfServingsChange runs that on the IO dispatcher, then posts the count and ingredients
 * to LiveData and passes the user data to the server updater.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import androidx.lifecycle.MutableLiveData

import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun RecipeDataViewModel.changeNumberOfServingsData(
    mutableNumberOfServings: MutableLiveData<Int>,
    increase: Boolean,
    saveNumberOfServingsToLocalStorage: (DialogBehaviorMode, Int) -> RecipeUserDataStorageItem?,
    getIngredientsFromRepository: (Int) -> List<IIngredientModel>
): RecipeDataViewModel.ChangeNumberOfServingsData {

    // Throws if the servings LiveData has no value yet.
    var numberOfServings = mutableNumberOfServings.value!!
    if (increase) {
        numberOfServings++
    } else {
        numberOfServings--
    }
    // Keeps the count in 1..40, so decreasing from 1 stays at 1 and increasing from 40 stays at
    // 40.
    numberOfServings = numberOfServings.coerceAtLeast(1)
    numberOfServings = numberOfServings.coerceAtMost(40)
    // The save function may return null, and that null is passed through to the server updater.
    val userData = saveNumberOfServingsToLocalStorage(this.dialogBehaviorMode.value!!, numberOfServings)
    val ingredients = getIngredientsFromRepository(numberOfServings)

    return RecipeDataViewModel.ChangeNumberOfServingsData(numberOfServings, ingredients, userData)
}

// Computes the new servings on the IO dispatcher, publishes the result and syncs the user data with the server.
suspend fun RecipeDataViewModel.applyNumberOfServingsChange(
    mutableNumberOfServings: MutableLiveData<Int>,
    increase: Boolean,
    saveNumberOfServingsToLocalStorage: (DialogBehaviorMode, Int) -> RecipeUserDataStorageItem?,
    getIngredientsFromRepository: (Int) -> List<IIngredientModel>
) {
    val data = withContext(Dispatchers.IO) {
        changeNumberOfServingsData(
            mutableNumberOfServings,
            increase,
            saveNumberOfServingsToLocalStorage,
            getIngredientsFromRepository
        )
    }
    mutableNumberOfServings.postValue(data.currentNumber)
    this.ingredients.postValue(data.ingredients)
    this.userDataUpdater.updateChangedDataOnServer(data.userData)
}
