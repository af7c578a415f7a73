/*
 * Suspends while the activity's UserDataUpdater sends its delayed changes to the server.
 */
package com.cyrarex.recipes.uiv2.activities

suspend fun syncDelayedUserData(activity: MainActivity) {
    activity.userDataUpdater.syncDelayedChangesToServer()
}
