/*
 * Stores the arguments for the fragment's createLunchBoxLazyList so the list content can be handed
 * over as a plain LazyListScope lambda. When the list runs it, the scope is passed last, after the
 * stored items, component, theme and key.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.datasource.model.ThemeModel

class CreateLunchBoxLazyListLambda(
    private val items: List<Map.Entry<String,LunchBoxComponentListItemModel?>>,
    private val fragment: CreateLunchBoxFragment,
    private val componentModel: LunchBoxComponentListItemModel,
    private val themeModel: ThemeModel,
    private val key: (Map.Entry<String,LunchBoxComponentListItemModel?>) -> Any
) : (LazyListScope) -> Unit by {
    fragment.createLunchBoxLazyList(items, componentModel, themeModel, key, it)
}
