/*
 * Drives the update prompt through remote-config values. Each step sets the minimum version and
 * the required flag, resumes the activity so it checks again, and reads the texts of the Compose
 * dialogs. The cases are a soft prompt that can be dismissed, a required prompt whose Update opens
 * the store page, and no prompt once the minimum equals the app's version.
 */
package com.cyrarex.recipes.entry

import android.content.Intent
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E9: the update prompt that each resume asks of the remote config (the app is version 128). */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    @get:Rule
    val app = AppRule()

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun clearRemoteValues() {
        // the config is one per process: later tests must not see these values
        remoteConfig.setRemoteValues(emptyMap<String, Any>())
        // Activates the emptied values so that the next test's first check sees none of this
        // test's settings.
        remoteConfig.fetchAndActivate()
    }

    @Test
    fun anOlderVersionIsAskedToUpdateSoftlyOrByForce() {
        remoteConfig.setRemoteValues(mapOf("min_supported_version_code" to 130, "update_required" to false))
        val activity = app.launch()
        assertTrue(shownDialogTexts().containsAll(listOf("New version available", "Update", "Later")))
        clickComposeText("Later")
        assertFalse(shownDialogTexts().contains("New version available"))
        assertEquals(View.GONE, activity.binding.forceUpdateComposeHost.visibility)

        // The minimum arrives as a string here, so this step also covers reading the value in
        // either form.
        remoteConfig.setRemoteValues(mapOf("min_supported_version_code" to "130", "update_required" to true))
        // Pausing and resuming the running activity makes the check at resume run again.
        app.controller!!.pause().resume()
        AppHost.idle()
        val texts = shownDialogTexts()
        assertTrue(texts.containsAll(listOf("Update required", "Update")))
        assertFalse(texts.contains("Later"))
        clickComposeText("Update")
        // The started activity is read from the shadow, so no store app needs to exist for the
        // intent to be checked.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrarex.recipes", store.dataString)

        // a version at or above the minimum is not asked
        remoteConfig.setRemoteValues(mapOf("min_supported_version_code" to 128, "update_required" to true))
        app.controller!!.pause().resume()
        AppHost.idle()
        // A minimum of 128 equals the app's version, so the Compose host stays hidden and no
        // required prompt shows.
        assertEquals(View.GONE, activity.binding.forceUpdateComposeHost.visibility)
        assertFalse(shownDialogTexts().contains("Update required"))
    }
}
