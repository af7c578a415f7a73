/*
 * A named, identified group of ingredients that can be shared as a container.
 */
package com.cyrarex.recipes.storage.model

class IngredientsCategory(val id: String, override val name: String, override var ingredients: MutableList<IIngredientModel>) : ISharableIngredientsContainer
