/*
 * Returns null for every component passed in, whatever the item holds.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import kotlin.jvm.functions.Function1

object LunchBoxComponentListNullKey : Function1<LunchBoxComponentListItemModel, Nothing?> {
    override fun invoke(item: LunchBoxComponentListItemModel): Nothing? = null
}
