/*
 * A shareable ingredients container with an id and an image, whose inherited read-only ingredients
 * list is narrowed to a reassignable var.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.ISharableIngredientsContainer

interface IShoppingCartIngredientsContainer : ISharableIngredientsContainer {
    val id: String
    val image: String
    override var ingredients: List<IIngredientModel>
}
