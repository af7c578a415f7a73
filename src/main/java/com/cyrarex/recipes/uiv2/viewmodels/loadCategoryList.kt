/*
 * Builds the category screen data. It reads the categories and an optional featured appearance
 * from categoryDataSource, then moves the matching category out of the list into a
 * FeaturedCategoryModel. Recipe counts are then filled in on the remaining categories from
 * recipeDataSource.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.FeaturedCategoryModel
import com.cyrarex.recipes.ui.viewmodel.CategoryViewModel

/**
 * Загрузка списка категорий. Избранная категория выносится из общего списка.
 */
suspend fun RecipesViewModel.loadCategoryList(): RecipesViewModel.CategoryListResult {
    var categories: List<CategoryViewModel> = categoryDataSource.categories
    val featuredCategoryAppearance = categoryDataSource.featuredCategoryAppearance
    // The featured category is looked up by the appearance's value. A null appearance, or an id
    // with no match, gives no featured model.
    val categoryViewModel = featuredCategoryAppearance?.run {
        categoryDataSource.getCategoryById(this.value)
    }

    val featuredCategoryModel: FeaturedCategoryModel? =
        if (featuredCategoryAppearance != null && categoryViewModel != null) {
            val model = FeaturedCategoryModel(
                categoryViewModel.id,
                categoryViewModel.name,
                categoryViewModel.eventCategoryName,
                featuredCategoryAppearance
            )
            // Removing from a copy leaves the list that was read unchanged, and remove drops only
            // the first equal element.
            categories = categories.toMutableList().apply { remove(categoryViewModel) }
            model
        } else {
            null
        }

    // Counts are written onto the models in place, with one call per category, so the removed
    // featured category gets no counts.
    for (model in categories) {
        val recipesInfo = this.recipeDataSource.getRecipesInfoForCategory(model.id)
        model.recipesCount = recipesInfo.recipesCount
        model.newRecipesCount = recipesInfo.newRecipesCount
        model.isNewCategory = recipesInfo.isNewCategory
    }
    return RecipesViewModel.CategoryListResult(featuredCategoryModel, categories)
}
