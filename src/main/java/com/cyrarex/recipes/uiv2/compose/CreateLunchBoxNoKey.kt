/*
 * A key function that returns null for every slot entry, whatever it holds.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.datasource.model.LunchBoxSlot

object CreateLunchBoxNoKey: (Map.Entry<LunchBoxSlot,LunchBoxComponentListItemModel?>) -> Nothing? by {
    null
}
