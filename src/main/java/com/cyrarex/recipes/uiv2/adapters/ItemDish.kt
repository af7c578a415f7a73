/*
 * Sealed base, so the dish entry kinds are closed to this module.
 */
package com.cyrarex.recipes.uiv2.adapters

sealed class ItemDish {
}
