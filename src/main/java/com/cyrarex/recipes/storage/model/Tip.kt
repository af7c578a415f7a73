/*
 * Tip fields are lateinit, so reading any of them before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.cyrarex.recipes.storage.model

class Tip {
    lateinit var key: String

    lateinit var text: HashMap<String, String>

    lateinit var category: String

    lateinit var photo: String
}
