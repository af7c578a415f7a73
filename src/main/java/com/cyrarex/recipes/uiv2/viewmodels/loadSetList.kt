package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.SetListItemModel

/**
 * Загрузка наборов рецептов.
 */
suspend fun RecipesViewModel.loadSetList(): List<SetListItemModel> =
    setDataSource.getSets()
