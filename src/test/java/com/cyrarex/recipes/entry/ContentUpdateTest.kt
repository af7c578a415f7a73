/*
 * Runs the app against a local BackendStandIn and checks when a newer content version reaches the
 * screens. One test replaces the server with another on the same port that serves an edited
 * document under a higher version, then moves the clock on by one poll period. The other stops the
 * server before launch and checks that the app keeps its bundled content. Both read the outcome
 * from the stored data version and from the texts of the breakfast list.
 */
package com.cyrarex.recipes.entry

import backend.BackendStandIn
import com.google.gson.JsonParser
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files
import java.nio.file.Path

/** E11: the content check at each resume and every minute while resumed, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentUpdateTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val temp = TemporaryFolder()

    /** A copy of the bundled content in which recipe r001 has another title. */
    private fun newerDocument(): Path {
        // Starts from the same document the app ships and changes only r001's English title, so
        // the new title is the one visible sign that the update arrived.
        val content = JsonParser.parseString(Files.readString(AppHost.bundledDocument)).asJsonObject
        content.getAsJsonArray("recipes").map { it.asJsonObject }.single { it["key"].asString == "r001" }
            .getAsJsonObject("title").addProperty("en", "Oat porridge with pear")
        // The file lives in the TemporaryFolder rule, which removes it after the test.
        return temp.newFile("newer.json").toPath().also { Files.writeString(it, content.toString()) }
    }

    /** Opens the breakfast recipes as a person does (Recipes tab, then the Breakfast category) and waits for the title. */
    private fun breakfastListShows(activity: MainActivity, title: String) {
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_recipes
        AppHost.idle()
        clickText(activity.window.decorView, "Breakfast")
        activity.awaitScreenTexts(title)
    }

    @Test
    fun aNewerVersionOnTheServerReachesTheScreensOnTheMinutePoll() {
        val activity = app.launch()
        val preferences = koin<PreferenceManager>()
        // Waits for the check at resume first, so the old title seen next comes from the default
        // version.
        waitUntil("the check at resume") { preferences.dataVersion == BackendStandIn.DEFAULT_CONTENT_VERSION }
        breakfastListShows(activity, "Oat porridge with apple")

        // the server publishes a newer version at the same address
        val port = app.backend!!.port()
        app.backend!!.stop()
        val newer = BackendStandIn(port, newerDocument(), BackendStandIn.DEFAULT_CONTENT_VERSION + 1,
            emptyList(), BackendStandIn.DEFAULT_COUNTRY_CODE)
        newer.start()
        try {
            // The clock moves exactly one poll period, so the newer version must come from the
            // minute poll, not from a resume.
            AppHost.idleFor(MainActivity.RECIPES_CHECK_UPDATE_PERIOD)
            waitUntil("the minute poll") { preferences.dataVersion == BackendStandIn.DEFAULT_CONTENT_VERSION + 1 }
            breakfastListShows(activity, "Oat porridge with pear")
        } finally {
            // finally stops the second server even when an assertion fails.
            newer.stop()
        }
    }

    @Test
    fun withTheServerDownTheAppStaysOnItsBundledContent() {
        // Starting the backend and stopping it at once leaves no server answering, so both checks
        // fail to connect.
        AppHost.startBackend().stop()
        val activity = AppHost.launch().get()
        // the check at resume and the next one a minute later both fail to connect
        settle()
        AppHost.idleFor(MainActivity.RECIPES_CHECK_UPDATE_PERIOD)
        settle()
        assertFalse(activity.isFinishing)
        // dataVersion stays at 0, so nothing from the server was stored.
        assertEquals(0, koin<PreferenceManager>().dataVersion)
        breakfastListShows(activity, "Oat porridge with apple")
    }
}
