/*
 * Bundles a category's recipe count, its count of new recipes, and whether the category itself is
 * new.
 */
package com.cyrarex.recipes.datasource.model

class CategoryRecipesInfo(
        val recipesCount: Int,
        val newRecipesCount: Int,
        val isNewCategory: Boolean)
