/*
 * Binds one lunch-box slot to a click handler: calling it with a component passes the slot's code
 * and that component to selectComponent.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.datasource.model.LunchBoxSlot

internal class CreateLunchBoxComponentSelector(
    private val fragment: CreateLunchBoxFragment,
    private val slot: LunchBoxSlot
): (LunchBoxComponentListItemModel) -> Unit by {
    fragment.viewModelProvider.lunchBoxViewModel.selectComponent(slot.code, it)
}
