/*
 * Exposes ingredients as a read-only list of IIngredientModel entries.
 */
package com.cyrarex.recipes.storage.model

interface IIngredientsContainer {
    val ingredients: List<IIngredientModel>
}
