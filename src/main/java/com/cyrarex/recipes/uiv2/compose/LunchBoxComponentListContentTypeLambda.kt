package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import kotlin.jvm.functions.Function1

// Maps a lazy list index to the content type of the component at that index
class LunchBoxComponentListContentTypeLambda(
    val contentType: (item: LunchBoxComponentListItemModel) -> Any?,
    val items: List<LunchBoxComponentListItemModel>,
) : Function1<Int, Any?> {
    /**
     * Throws for an index outside items; otherwise applies the content type function to that
     * element.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
