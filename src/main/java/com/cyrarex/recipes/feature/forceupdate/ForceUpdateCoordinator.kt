package com.cyrarex.recipes.feature.forceupdate

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "ForceUpdate"

/**
 * Fetches Firebase Remote Config and prompts for an update when the app's version code (128) is below
 * the minimum in [ForceUpdateRemoteConfigKeys]. Concurrent calls are ignored while a fetch is in flight.
 */
class ForceUpdateCoordinator {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val initDone = AtomicBoolean(false)
    private val fetchInFlight = AtomicBoolean(false)

    /**
     * [onForceUpdateRequired] runs **on the UI thread** when the installed version is below the minimum;
     * it receives the `update_required` flag and the Play Store listing URL for this package.
     *
     * [onForceUpdateNotRequired] runs **on the UI thread** after the RC check completes **without** requiring an update.
     * Neither callback runs when [activity] is already finishing or a fetch is already in flight.
     */
    fun maybePromptForceUpdate(
        activity: Activity,
        onForceUpdateRequired: (showUnskippableDialog: Boolean, storeListUrl: String) -> Unit,
        onForceUpdateNotRequired: () -> Unit = {},
    ) {
        if (activity.isFinishing) return
        // Claims the single in-flight slot; every path must clear it again, or all later calls
        // return here.
        if (!fetchInFlight.compareAndSet(false, true)) return

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        // Settings and defaults are applied once per coordinator; later calls go straight to the
        // fetch.
        if (initDone.get()) {
            runFetchAndMaybeShow(activity, onForceUpdateRequired, onForceUpdateNotRequired)
            return
        }

        // whenAllComplete waits for both tasks whether they succeed or fail, so a failed setup
        // still reaches the fetch.
        Tasks.whenAllComplete(
            remoteConfig.setConfigSettingsAsync(configSettings),
            remoteConfig.setDefaultsAsync(defaultsMap),
        ).addOnCompleteListener {
            // Set even when setup failed, so setup is never retried.
            initDone.set(true)
            if (activity.isFinishing) {
                // No fetch will run to clear the slot, so it is released here.
                fetchInFlight.set(false)
                return@addOnCompleteListener
            }
            runFetchAndMaybeShow(activity, onForceUpdateRequired, onForceUpdateNotRequired)
        }
    }

    /**
     * With these defaults, a missing key reads as 0 and false, which disables the prompt.
     */
    private val defaultsMap: Map<String, Any>
        get() = mapOf(
            ForceUpdateRemoteConfigKeys.KEY_MIN_SUPPORTED_VERSION_CODE to 0L,
            ForceUpdateRemoteConfigKeys.KEY_UPDATE_REQUIRED to false,
        )

    private fun runFetchAndMaybeShow(
        activity: Activity,
        onForceUpdateRequired: (Boolean, String) -> Unit,
        onForceUpdateNotRequired: () -> Unit,
    ) {
        // The listener runs on the main thread and is not removed when the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            fetchInFlight.set(false)
            if (activity.isFinishing) return@addOnCompleteListener
            if (!task.isSuccessful) {
                Log.w(TAG, "fetchAndActivate failed, using last activated/default config", task.exception)
            }

            val minSupported = readMinSupportedVersionCode()
            Log.d(
                TAG,
                "versionCode=128 minSupported=$minSupported fetchOk=${task.isSuccessful} ",
            )

            // Posts the block to the decor view when available, skipping it if the activity finished meanwhile.
            val runOnWindow: (() -> Unit) -> Unit = { block ->
                val decor = activity.window?.decorView
                if (decor != null) {
                    decor.post {
                        if (!activity.isFinishing) block()
                    }
                } else {
                    // Without a window, the block runs immediately in this listener.
                    block()
                }
            }

            // Zero means disabled. For example, a minimum of 130 prompts, while 128 or lower does
            // not.
            if (minSupported > 0L && 128L < minSupported) {
                val storeUrl = defaultStoreListingUrl(activity)
                runOnWindow { onForceUpdateRequired(isUpdateRequired(), storeUrl) }
            } else {
                runOnWindow(onForceUpdateNotRequired)
            }
        }
    }

    private fun isUpdateRequired(): Boolean =
        remoteConfig.getBoolean(ForceUpdateRemoteConfigKeys.KEY_UPDATE_REQUIRED)

    /** Prefers the value read as a long; falls back to parsing the trimmed string value. */
    private fun readMinSupportedVersionCode(): Long {
        val asLong = remoteConfig.getLong(ForceUpdateRemoteConfigKeys.KEY_MIN_SUPPORTED_VERSION_CODE)
        // A zero or negative long falls back to the string, so " 130 " parses to 130. Text that
        // cannot be parsed yields 0, leaving the check off.
        if (asLong > 0L) return asLong
        val asString = remoteConfig.getString(ForceUpdateRemoteConfigKeys.KEY_MIN_SUPPORTED_VERSION_CODE)
        return asString.trim().toLongOrNull() ?: 0L
    }

    private fun defaultStoreListingUrl(activity: Activity): String =
        "https://play.google.com/store/apps/details?id=${activity.packageName}"
}
