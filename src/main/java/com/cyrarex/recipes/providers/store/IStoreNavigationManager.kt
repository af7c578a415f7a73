/*
 * Store navigation contract; opening authorization throws unless an implementation overrides it.
 */
package com.cyrarex.recipes.providers.store

interface IStoreNavigationManager {
    fun openAuth() {
        throw IllegalArgumentException("No unauthorized case with this store")
    }

    fun openSubscriptions()
}
