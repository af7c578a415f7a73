/*
 * Records a main page element's position and whether it is enabled.
 */
package com.cyrarex.recipes.storage.model

data class MainPageOrderItem(val element: String,
                             val order: Int, val enabled: Boolean) {
}
