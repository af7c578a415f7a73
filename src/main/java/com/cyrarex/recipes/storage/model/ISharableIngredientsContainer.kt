/*
 * Adds a read-only name to an IIngredientsContainer.
 */
package com.cyrarex.recipes.storage.model

interface ISharableIngredientsContainer : IIngredientsContainer {
    val name: String
}
