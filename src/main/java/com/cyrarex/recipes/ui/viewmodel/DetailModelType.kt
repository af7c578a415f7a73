/*
 * Tells which kind of item a details model describes: a recipe or a lunch box.
 */
package com.cyrarex.recipes.ui.viewmodel

enum class DetailModelType {
    Recipe,
    LunchBox,
}
