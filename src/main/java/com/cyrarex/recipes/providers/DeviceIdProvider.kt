/*
 * Exposes the stable device id hashed with sha256Hex, computed once per provider instance on first
 * read.
 */
package com.cyrarex.recipes.providers

import android.content.Context
import com.cyrarex.recipes.utils.sha256Hex

class DeviceIdProvider(private val context: Context) {

    val id: String by lazy {
        val stableDeviceId = getStableDeviceId(context)
        stableDeviceId.sha256Hex()
    }

}
