/*
 * Opens RuStore deep links for sign-in and the subscriptions screen, starting each one from the
 * application context, so every launch needs the new-task flag.
 */
package com.cyrarex.recipes.providers.store

import android.content.Context
import android.content.Intent
import android.net.Uri

class RuStoreNavigationManager(
    val context: Context
) : IStoreNavigationManager {

    override fun openAuth() {
        context.applicationContext.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("rustore://auth")).apply {
                // An application context is not an activity, so startActivity would fail without
                // this flag.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    override fun openSubscriptions() {
        context.applicationContext.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("rustore://profile/subscriptions")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }
}
