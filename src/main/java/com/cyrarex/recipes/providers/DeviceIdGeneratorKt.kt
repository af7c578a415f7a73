/*
 * Produces an identifier that stays the same across calls: the platform ANDROID_ID when usable,
 * otherwise a random UUID created once and kept in private shared preferences.
 */
package com.cyrarex.recipes.providers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.core.content.edit
import java.util.UUID

private const val PREFS = "app_prefs"

private const val KEY_DEVICE_ID = "device_id"

private const val BAD_ANDROID_ID = "9774d56d682e549c"

@SuppressLint("HardwareIds")
fun getStableDeviceId(context: Context): String {
    val androidId = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    // A null, blank or BAD_ANDROID_ID value (compared case-insensitively) is rejected and falls
    // through to the stored fallback.
    if (
        !androidId.isNullOrBlank() &&
        !androidId.equals(BAD_ANDROID_ID, ignoreCase = true)
    ) {
        return androidId
    }

    val sharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    sharedPreferences.getString(KEY_DEVICE_ID, null)?.let {
        return it
    }

    // The core-ktx edit applies asynchronously by default, and the new UUID is returned without
    // waiting for the write.
    return UUID.randomUUID().toString().also {
        sharedPreferences.edit {
            putString(KEY_DEVICE_ID, it)
        }
    }
}
