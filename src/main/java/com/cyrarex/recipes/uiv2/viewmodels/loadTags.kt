package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.TagInfo

/**
 * Загрузка списка тегов по поисковому запросу.
 */
suspend fun RecipesViewModel.loadTags(searchRequest: String?): List<TagInfo> =
    categoryDataSource.getFilteredTags(searchRequest)
