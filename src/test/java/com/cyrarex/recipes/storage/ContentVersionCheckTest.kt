/*
 * Exercises WebBasedRecipeStorageManager's update check against a fake RecipesApi. The fake
 * reports a fixed version and serves the bundled document minus its first recipe, so a replacement
 * shows up as one recipe fewer. Managers share one preferences object, so the stored data version
 * and the cached download carry over from one manager to the next, the way they would across app
 * starts.
 */
package com.cyrarex.recipes.storage

import android.app.Application
import com.cyrarex.recipes.BundledContent
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.network.api.RecipesApi
import com.cyrarex.recipes.storage.network.api.RecipesApiFactory
import com.cyrarex.recipes.storage.network.dto.VersionsDto
import com.cyrarex.recipes.storage.network.repository.RecipesRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentVersionCheckTest {
    private val context = BundledContent.context
    private val preferences = BundledContent.preferences()

    /** A content server that reports a version and serves the bundled document with one recipe fewer. */
    private class Server(private val version: Int) : RecipesApi {
        // Counts getRecipes calls, so a test can prove a repeated check downloaded nothing.
        var downloads = 0
        override fun getRecipes(): Deferred<Recipes> {
            downloads++
            return CompletableDeferred(BundledContent.recipes().apply { recipes = recipes.drop(1).toTypedArray() })
        }
        override suspend fun getVersions() = VersionsDto(version)
    }

    /**
     * Every manager gets a new CacheStorageManager, yet reads what an earlier one cached and the
     * version that preferences keep.
     */
    private fun manager(api: RecipesApi) =
        WebBasedRecipeStorageManager(context, CacheStorageManager(context), preferences, RecipesRepository(api))

    /** Runs the check and waits for it to finish on the main looper. */
    private fun WebBasedRecipeStorageManager.check(): Boolean {
        var updated = false
        // updated turns true only if the manager calls back; a check that ends without calling
        // back returns false.
        checkForUpdates { updated = true }
        // Runs up to 50 looper rounds without moving the clock, so the check's asynchronous work
        // completes before the result is read.
        AppHost.settle(rounds = 50, advanceMillis = 0)
        return updated
    }

    @Test
    fun newerVersionOnTheServerReplacesTheContentOnlyOnce() {
        val bundledCount = BundledContent.recipes().recipes.size
        val server = Server(3)
        val manager = manager(server)
        // The first start takes the bundled document and knows no version yet.
        assertEquals(bundledCount, manager.recipeStorage.recipes.size)
        assertEquals(0, preferences.dataVersion)

        // Server version 3 is above the stored 0, so the content is downloaded, replaced and its
        // version saved.
        assertEquals(true, manager.check())
        assertEquals(bundledCount - 1, manager.recipeStorage.recipes.size)
        assertEquals(3, preferences.dataVersion)
        // The downloaded content is kept for the next start.
        assertEquals(bundledCount - 1, manager(Server(3)).recipeStorage.recipes.size)

        // The same version again downloads nothing.
        assertEquals(false, manager.check())
        // Exactly one download across both checks: the second check found version 3 already
        // stored.
        assertEquals(1, server.downloads)
    }

    @Test
    fun unreachableServerLeavesTheBundledContent() {
        // This API's requests are expected to get no answer, so the check fails.
        val manager = manager(RecipesApiFactory("http://127.0.0.1:9/").recipesApi)
        val storage = manager.recipeStorage
        assertEquals(false, manager.check())
        // assertSame shows that the storage object was not replaced after the failed check.
        assertSame(storage, manager.recipeStorage)
        assertEquals(0, preferences.dataVersion)
    }
}
