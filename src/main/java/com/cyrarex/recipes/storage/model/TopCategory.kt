/*
 * Treats the map's first key and value as one category and its recipe ids.
 */
package com.cyrarex.recipes.storage.model

class TopCategory : HashMap<String, Array<String>>(){
    /**
     * first() throws NoSuchElementException when the map is empty.
     */
    fun getCategoryId() = keys.first()
    fun getRecipeIds() = values.first()
}
