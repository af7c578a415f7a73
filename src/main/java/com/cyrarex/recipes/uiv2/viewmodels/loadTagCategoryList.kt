/*
 * Sets each tag category's recipesCount in place, with one recipeDataSource call per tag value,
 * and returns the same list.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.TagCategoryModel

/**
 * Загрузка списка категорий тегов.
 */
suspend fun RecipesViewModel.loadTagCategoryList(): List<TagCategoryModel> {
    val result = categoryDataSource.tagCategoryModelList
    for (model in result) {
        model.recipesCount = recipeDataSource.getRecipeCountByTag(model.value)
    }
    return result
}
