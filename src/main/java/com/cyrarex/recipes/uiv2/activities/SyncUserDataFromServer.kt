/*
 * Pulls changed user data from the server and passes a callback that reloads the activity's view
 * models.
 */
package com.cyrarex.recipes.uiv2.activities

suspend fun syncUserDataFromServer(activity: MainActivity) {
    activity.userDataUpdater.syncChangedDataFromServer {
        activity.updateViewModelsOnChanges()
    }
}
