package com.cyrarex.recipes.storage.model

/**
 * Raw ingredients as a mutable String-to-String map, or null when there are none.
 */
interface IIngredientsHolder {
    val ingredients: HashMap<String, String>?
}
