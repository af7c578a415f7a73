package com.cyrarex.recipes.storage.model

/**
 * Raw ingredients as a mutable String-to-String map.
 */
interface IIngredientsHolder {
    val ingredients: HashMap<String, String>
}
