/*
 * Posts a system notification for contents of a subclass-defined type. build makes sure the
 * channel exists, takes the app's launch intent and lets the subclass add extras, wraps it in a
 * PendingIntent, then notifies under a fresh id. Subclasses only supply the title, the text and
 * the intent extras. The id counter and the channel id are shared by every subclass in the
 * process.
 */
package com.cyrarex.recipes.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.PreferenceManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * Process-wide counter starting at 1, so successive builds get ids 1, 2, 3 and so on. Earlier
 * notifications are not replaced, and the counter starts again at 1 when the process restarts.
 */
private val NOTIFICATION_ID = AtomicInteger(1)

/**
 * One channel is used for all builders, and it is named after the app_name string.
 */
private const val CHANNEL_ID = "recipes"

/**
 * Shows a notification for contents of type T; a tap opens the app's launch activity with the
 * extras that setUpIntent puts in.
 */
abstract class BaseNotificationBuilder<T>(
    protected val context: Context,
    protected val preferenceManager: PreferenceManager
) {
    protected abstract fun getText(contents: T): String
    protected abstract fun getTitle(contents: T): String
    protected abstract fun setUpIntent(intent: Intent, contents: T)

    fun build(contents: T) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel with an id that already exists does
        // not add a second one, so this can run on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT))
        }

        // Falls back to an empty Intent when the package manager finds no launch activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        setUpIntent(intent, contents)
        // Each notification gets its own id, used as the request code too, so their extras stay apart.
        val id = NOTIFICATION_ID.getAndIncrement()
        // FLAG_UPDATE_CURRENT overwrites the extras of a live PendingIntent with the same request
        // code. FLAG_IMMUTABLE stops the receiving side from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_v2_notification_small_icon)
            .setContentTitle(getTitle(contents))
            .setContentText(getText(contents))
            .setStyle(NotificationCompat.BigTextStyle().bigText(getText(contents)))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }
}
