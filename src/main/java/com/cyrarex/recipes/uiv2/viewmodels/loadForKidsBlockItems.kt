package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.BlockItemModel

/**
 * Загрузка блоков для раздела «детям».
 */
suspend fun RecipesViewModel.loadForKidsBlockItems(): List<BlockItemModel> =
    blockItemDataSource.getForKidsBlockItems()
