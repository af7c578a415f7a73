/*
 * Reports whether this context currently holds the POST_NOTIFICATIONS runtime permission.
 */
package com.cyrarex.recipes.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

class PermissionUtil {
    companion object {
        /**
         * Lint suppression is needed because this permission constant only exists from Android 13
         * onward.
         */
        @SuppressLint("InlinedApi")
        fun isNotificationPermissionGranted(context: Context) =
            ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
    }
}
