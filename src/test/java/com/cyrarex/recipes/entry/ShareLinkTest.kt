/*
 * Checks share links end to end. The package manager must resolve a link to MainActivity only, and
 * the activity must open the linked recipe in its dialog, a hidden compilation on its screen, or a
 * promo for a locked recipe. Links arrive either in the launching intent or through pause,
 * onNewIntent and resume on the running activity, and the screen or dialog texts show the outcome.
 */
package com.cyrarex.recipes.entry

import android.content.Intent
import android.net.Uri
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.CompilationRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.PromoRecipeSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E3: share links, as a VIEW intent that the manifest routes to MainActivity, at start and on re-entry. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {

    @get:Rule
    val app = AppRule()

    /**
     * Adds the BROWSABLE category that links from a browser carry, so only intent filters that
     * accept it match.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addCategory(Intent.CATEGORY_BROWSABLE)

    /** The activities that Android would offer for the link. */
    private fun handlers(url: String) =
        context.packageManager.queryIntentActivities(link(url), 0).map { it.activityInfo.name }

    /** Delivers the link to the running (singleTask) activity: onPause, onNewIntent, onResume. */
    private fun reenter(url: String) {
        // Calls newIntent between pause and resume, in the order Android uses for a running
        // singleTask activity.
        app.controller!!.pause().newIntent(link(url)).resume()
        AppHost.idle()
    }

    @Test
    fun aRecipeLinkOpensTheRecipeAtStart() {
        val url = "https://links.alpha.example/recipe/r001"
        // Exactly one handler, so the link offers no chooser with another activity.
        assertEquals(listOf(MainActivity::class.java.name), handlers(url))
        val activity = app.launch(link(url))
        activity.awaitDialogTexts("Oat porridge with apple")
    }

    @Test
    fun theOtherLinkFormsOpenTheirRecipeOrHiddenCompilationOnReentry() {
        val activity = app.launch()
        // Each link differs in host, scheme or path form, and each must still open its recipe.
        reenter("https://www.links.beta.example/r/r002")
        activity.awaitDialogTexts("Strawberry and kiwi cup")
        reenter("http://links.alpha.example/r003")
        activity.awaitDialogTexts("Cheese omelette")

        // "chefspicks" is hidden in the content; its link unlocks it for good and opens it
        reenter("https://links.beta.example/compilation/chefspicks")
        // The unlock is stored in preferences, so it outlasts this screen.
        assertTrue(koin<PreferenceManager>().isCompilationUnlockedByShareLink("chefspicks"))
        activity.awaitScreenTexts("Our favourites")
        assertTrue(activity.screen() is CompilationRecipeListFragment)
    }

    @Test
    fun aLockedRecipeGoesToItsPromoWhileUnpaidAndUnknownLinksAreIgnored() {
        val activity = app.launch(link("https://links.alpha.example/recipe/r004"))
        // The cast fails if the locked recipe opened anything other than its promo.
        val promo = activity.screen() as PromoRecipeSubscriptionFragment
        assertEquals("r004", promo.newsLinkId)
        assertTrue(activity.dialogTexts().isEmpty())

        // Android routes no other host to the app; an unknown id or path is the user's harmless mistake
        assertTrue(handlers("https://links.gamma.example/recipe/r001").isEmpty())
        for (url in listOf(
            "https://links.alpha.example/recipe/r999",
            "https://links.alpha.example/recipes/r001",
            "https://links.gamma.example/recipe/r001",
        )) {
            // reenter hands each URL to the activity directly, without resolving it, so even the
            // host that no handler takes reaches the app's own link handling.
            reenter(url)
            // The promo must be the same instance by identity, which shows that no link replaced
            // the screen.
            assertTrue(url, activity.screen() === promo)
            assertTrue(url, activity.dialogTexts().isEmpty())
        }
    }
}
