/*
 * A dish entry that holds only a user-given name.
 */
package com.cyrarex.recipes.uiv2.adapters

data class ItemCustomDish(val name: String) : ItemDish()
