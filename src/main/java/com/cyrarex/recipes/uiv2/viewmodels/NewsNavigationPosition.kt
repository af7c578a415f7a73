/*
 * Names the two screens of the news section: list and details.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class NewsNavigationPosition {
    NewsList, NewsDetails
}
