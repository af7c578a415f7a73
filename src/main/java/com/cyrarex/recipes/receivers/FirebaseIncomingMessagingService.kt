/*
 * Turns incoming push messages that carry a notification payload into local notifications through
 * the injected builder; data-only messages show nothing.
 */
package com.cyrarex.recipes.receivers

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirebaseIncomingMessagingService : FirebaseMessagingService(), KoinComponent {
    val notificationNotificationBuilder: NotificationNotificationBuilder by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification block end here.
        val notification = remoteMessage.notification ?: return
        notificationNotificationBuilder.build(
            NotificationModel(
                notification.title ?: "",
                notification.body ?: ""
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only the event is logged; the token itself is not written out.
        Log.d("RCP", "FCM registration new token received")
    }
}
