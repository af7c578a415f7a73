/*
 * Adds an update check whose callback defaults to a no-op.
 */
package com.cyrarex.recipes.storage.interfaces

interface IUpdatableRecipeStorageManager : IRecipeStorageManager {
    fun checkForUpdates(onUpdate: () -> Unit = {})
}
