package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.datasource.model.LunchBoxSlot
import kotlin.jvm.functions.Function1

// Maps a lazy list index to the content type of the slot entry at that index
class CreateLunchBoxItemContentType(
    val contentType: (item: Map.Entry<LunchBoxSlot, List<LunchBoxComponentListItemModel>>) -> Any?,
    val items: List<Map.Entry<LunchBoxSlot, List<LunchBoxComponentListItemModel>>>,
) : Function1<Int, Any?> {
    /**
     * Throws for an index outside items; the content type comes from the entry the lazy list asks
     * for at that position.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
