package com.cyrarex.recipes.providers.store

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Play needs no sign-in step from the app, so openAuth keeps the interface default.
 */
class GooglePlayStoreNavigationManager(
    val context: Context
) : IStoreNavigationManager {

    override fun openSubscriptions() {
        context.applicationContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
            ).apply {
                // Needed because the application context has no activity task to launch into.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }
}
