/*
 * Deletes the lunch box whose id the view model holds, and throws if that id is unset.
 */
package com.cyrarex.recipes.uiv2.viewmodels

fun RecipeDataViewModel.deleteLunchBoxData() {
    this.lunchBoxDataSource.deleteLunchBox(this.lunchBoxId.value!!)
}
