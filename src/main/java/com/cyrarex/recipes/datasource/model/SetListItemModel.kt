/*
 * A plain list row for a set: id, name and image, with no value equality.
 */
package com.cyrarex.recipes.datasource.model

class SetListItemModel(
        val id: String,
        val name: String,
        val image: String)
