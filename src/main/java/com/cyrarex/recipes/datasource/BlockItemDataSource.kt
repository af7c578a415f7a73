/*
 * Turns the stored for-kids block entries into BlockItemModel cards. Each entry's type string
 * chooses whether its key is looked up as a category or a set. Entries that do not resolve, and
 * entries of any other type, are dropped. A missing block yields an empty list.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.ui.viewmodel.BlockItemModel

class BlockItemDataSource(
    private val storageManager: IRecipeStorageManager,
    private val categoryDataSource: CategoryDataSource,
    private val setDataSource: SetDataSource) {
    /**
     * Only appends the extension, so "soup" becomes "soup.jpg". A name that already ends in ".jpg"
     * would get a second one.
     */
    fun getBlockItemImage(image: String): String {
        return "$image.jpg"
    }

    fun getForKidsBlockItems(): List<BlockItemModel> {
        return storageManager.recipeStorage.forKidsBlock?.mapNotNull {
            // The image name is built before the type check, so it is also computed for entries
            // that are later dropped.
            val blockItemImage = getBlockItemImage(it.cardImage)
            // "lunchboxes" and unknown types both return null, so mapNotNull silently skips them
            // instead of failing.
            when(it.type) {
                "category" -> {
                    val category = categoryDataSource.getCategoryById(it.itemKey)
                    if (category != null) {
                        BlockItemModel.CategoryBlockItemModel(
                            category = category,
                            cardImage = blockItemImage
                        )
                    } else {
                        null
                    }
                }
                "set" -> {
                    val set = setDataSource.getSetById(it.itemKey)
                    if (set != null) {
                        BlockItemModel.SetBlockItemModel(
                            set = set,
                            cardImage = blockItemImage
                        )
                    } else {
                        null
                    }
                }
                "lunchboxes" -> null
                else -> null
            }
        } ?: listOf()
    }
}
