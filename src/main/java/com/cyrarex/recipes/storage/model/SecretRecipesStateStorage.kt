/*
 * An ArrayList of recipe ids whose overrides only delegate to ArrayList, so it behaves exactly
 * like a plain ArrayList under its own type.
 */
package com.cyrarex.recipes.storage.model

class SecretRecipesStateStorage : ArrayList<String>() {

    override fun contains(element: String): Boolean = super.contains(element)

    override val size: Int
        get() = super.size

    override fun indexOf(element: String) =
        super.indexOf(element)

    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)

    override fun remove(element: String) = super.remove(element)

    override fun removeAt(index: Int) = super.removeAt(index)
}
