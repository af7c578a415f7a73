/*
 * Shows a NotificationModel's own title and text. Tapping launches the app with the
 * show-notification action code and the whole model attached as a Serializable extra.
 */
package com.cyrarex.recipes.ui.notifications

import android.content.Context
import android.content.Intent
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.uiv2.activities.MainActivity
import java.io.Serializable

class NotificationNotificationBuilder(context: Context, preferenceManager: PreferenceManager) :
    BaseNotificationBuilder<NotificationModel>(context, preferenceManager) {

    companion object {
        /**
         * Key for the model extra that setUpIntent adds. A reader of the intent must use this same
         * key.
         */
        const val EXTERNAL_ACTION_NOTIFICATION_CONTENTS = "EXTERNAL_ACTION_NOTIFICATION_CONTENTS"
    }

    override fun getText(contents: NotificationModel) = contents.text

    override fun getTitle(contents: NotificationModel) = contents.title

    override fun setUpIntent(intent: Intent, contents: NotificationModel) {
        intent.putExtra("EXTERNAL_ACTION", MainActivity.EXTERNAL_ACTION_SHOW_NOTIFICATION)
        // The cast throws ClassCastException at runtime if NotificationModel does not implement
        // Serializable.
        intent.putExtra(EXTERNAL_ACTION_NOTIFICATION_CONTENTS, contents as Serializable)
    }
}
