/*
 * Carries one article row for lists: id, name, image and a whiteTitle flag. The class is open, so
 * it can be subclassed.
 */
package com.cyrarex.recipes.datasource.model

open class ArticleListItemModel(
        val id: String,
        val name: String,
        val image: String,
        val whiteTitle: Boolean)
