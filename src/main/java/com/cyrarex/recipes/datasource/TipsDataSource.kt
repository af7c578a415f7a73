/*
 * Maps stored tips to TipViewModel items, localising text with the language read once at
 * construction and adding .jpg to each photo name; both lookups sort by key first.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.model.Tip
import com.cyrarex.recipes.ui.viewmodel.TipViewModel

class TipsDataSource(
    val storage: Recipes,
    val languageManager: LanguageManager,
) {
    val locale: String = languageManager.getCurrentLanguageParam()

    private fun mapTipViewModel(tip: Tip, orderNumber: Int): TipViewModel {
        return TipViewModel(
            orderNum = orderNumber,
            text = tip.text.getString(locale),
            photo = "${tip.photo}.jpg",
        )
    }

    /**
     * For count 3, the tips are numbered 1, 2, 3 and returned as 3, 2, 1.
     */
    fun get(count: Int): List<TipViewModel> {
        // sortBy reorders storage.tips in place, so the shared list stays sorted after this call.
        return storage.tips.apply { sortBy { it.key } }
            .take(count)
            .mapIndexed { index, tip ->
                mapTipViewModel(tip, index + 1)
            }
            .reversed()
    }

    fun getNext(index: Int): TipViewModel? =
        if (storage.tips.size > index) {
            // index is a zero-based position after sorting, and orderNum is 0 here, unlike in get.
            storage.tips.apply { sortBy { it.key } }
                .let { tips -> mapTipViewModel(tips[index], 0) }
        } else {
            null
        }

}
