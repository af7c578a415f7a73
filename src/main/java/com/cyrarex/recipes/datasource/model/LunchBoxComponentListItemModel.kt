/*
 * One lunch-box component row with a key, name and image. As a data class, it compares by all
 * three.
 */
package com.cyrarex.recipes.datasource.model

data class LunchBoxComponentListItemModel(
        val key: String,
        val name: String,
        val image: String)
