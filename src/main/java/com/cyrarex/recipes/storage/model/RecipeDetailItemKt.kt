/*
 * Sets the generated JVM class name and declares a file-private constant for the order field name.
 */
@file:JvmName("RecipeDetailItemKt")

package com.cyrarex.recipes.storage.model

private const val ORDER_FIELD = "order"
