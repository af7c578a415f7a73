/*
 * Binds one component to a callback, so calling it without arguments runs onSelectItem(item).
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel

internal class LunchBoxComponentSelectAction(
    val onSelectItem: (item: LunchBoxComponentListItemModel) -> Unit,
    val item: LunchBoxComponentListItemModel,
) : Function0<Unit> by { onSelectItem(item) }
