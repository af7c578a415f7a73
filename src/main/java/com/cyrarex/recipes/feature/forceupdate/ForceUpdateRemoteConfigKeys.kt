package com.cyrarex.recipes.feature.forceupdate

/**
 * Firebase Remote Config keys used by [ForceUpdateCoordinator].
 * Names must match Firebase console (snake_case).
 */
object ForceUpdateRemoteConfigKeys {

    /**
     * Minimum supported app version code.
     * If the installed version is below this, an update prompt is requested.
     * Set to 0 to disable the update check. Prefer a plain JSON-style number in the console;
     * decimal strings are parsed as a fallback.
     */
    const val KEY_MIN_SUPPORTED_VERSION_CODE = "min_supported_version_code"

    /**
     * When true and the installed version is below [KEY_MIN_SUPPORTED_VERSION_CODE],
     * the update prompt is requested as unskippable.
     */
    const val KEY_UPDATE_REQUIRED = "update_required"
}
