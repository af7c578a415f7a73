package com.cyrarex.recipes.entry

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.model.UserAccountModel
import com.cyrarex.recipes.datasource.model.UserAccountSource
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.repository.AuthRepository
import com.cyrarex.recipes.uiv2.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** E12: the user-data sync with the portal of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserDataSyncTest {

    @get:Rule
    val app = AppRule()

    private val preferences get() = koin<PreferenceManager>()

    /** Signs in at the portal through the app's own repository; the session token. */
    private fun signIn(): String =
        runBlocking { koin<AuthRepository>().loginWithGoogleToken("google-token-of-the-test") }!!.data!!.token

    /** What the block returns, and the lines logged through java.util.logging meanwhile (where OkHttp logs on the JVM). */
    private fun <T> logged(block: () -> T): Pair<T, List<String>> {
        val lines = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) = synchronized(lines) { lines += record.message }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("").addHandler(handler)
        try {
            return block() to synchronized(lines) { lines.toList() }
        } finally {
            Logger.getLogger("").removeHandler(handler)
        }
    }

    /** Stores the session as the app's sign-in does: from then on the app is authorized. */
    private fun keepSession(token: String) {
        preferences.userAccountData = UserAccountModel(UserAccountSource.Google, token)
    }

    /** A call to the portal as the user's other device makes it. */
    private fun portal(path: String, token: String, body: String? = null): JsonElement {
        val connection = URL(app.backend!!.portalUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.use { it.readBytes().decodeToString() }).asJsonObject["data"]
    }

    private fun serverRecipe(token: String, id: String): JsonObject? =
        portal("/UserData/RecipeUserData", token).asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["recipeId"].asString == id }

    private fun favouriteOnServer(token: String, id: String) =
        serverRecipe(token, id)?.get("isFavorite")?.asBoolean == true

    private fun favouriteHere(id: String) =
        preferences.recipeUserDataList.items.any { it.recipeId == id && it.isFavorite == true }

    /** The heart in the recipe's detail, tapped. */
    private fun tapHeart(activity: MainActivity, id: String) {
        activity.showRecipeDataDialogFragment(id)
        AppHost.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) as DialogFragment
        val heart = dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.isFavoriteImageView)!!
        waitUntil("the recipe") { heart.hasOnClickListeners() } // bound once the recipe has loaded
        heart.performClick()
        AppHost.idle()
    }

    @Test
    fun theSyncLoopsRunWhileResumedAndOnlyForASignedInUser() {
        val activity = app.launch()
        tapHeart(activity, "r001")
        waitUntil("the local favourite") { favouriteHere("r001") }
        val token = signIn()
        portal("/UserData/SetRecipeUserData", token, """{"recipeId":"r003","isFavorite":true}""")

        // not signed in: the loops do nothing
        AppHost.idleFor(MainActivity.DELAYED_UPDATE_USER_DATA_PERIOD)
        settle()
        assertFalse(favouriteHere("r003"))
        assertFalse(favouriteOnServer(token, "r001"))

        // signed in: the pull (every 20 s) brings the other device's favourite, the delayed push (35 s) sends
        // ours; each is let land before the clock moves on, as the seconds between them let it on a device
        keepSession(token)
        AppHost.idleFor(MainActivity.SYNC_USER_DATA_PERIOD)
        waitUntil("the pull") { favouriteHere("r003") }
        AppHost.idleFor(MainActivity.DELAYED_UPDATE_USER_DATA_PERIOD - MainActivity.SYNC_USER_DATA_PERIOD)
        waitUntil("the delayed push") { favouriteOnServer(token, "r001") }

        // paused, nothing is pulled; the resume pulls at once
        app.controller!!.pause()
        portal("/UserData/SetRecipeUserData", token, """{"recipeId":"r005","isFavorite":true}""")
        AppHost.idleFor(MainActivity.DELAYED_UPDATE_USER_DATA_PERIOD)
        settle()
        assertFalse(favouriteHere("r005"))
        app.controller!!.resume()
        waitUntil("the pull at resume") { favouriteHere("r005") }

        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_favorites
        AppHost.idle()
        clickText(activity.window.decorView, "View all") // the liked recipes, with their titles
        activity.awaitScreenTexts("3 recipes", "Oat porridge with apple", "Cheese omelette")
    }

    @Test
    fun aFavouriteARatingAndAFilterChangeArePushedAtOnce() {
        val activity = app.launch()
        val (token, log) = logged { signIn() }
        assertFalse(log.any { "google-token-of-the-test" in it || token in it }) // the log keeps both tokens out
        keepSession(token)
        // no time passes from here on, so the loops stay put and only the single pushes can send
        tapHeart(activity, "r002")
        activity.viewModelProvider.recipeDataViewModel.onRatingChange(4) // the rating dialog's apply
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_settings
        AppHost.idle()
        activity.viewModelProvider.filtersViewModel.run {
            glutenFree.value = true
            applyFilters() // the filter sheet's apply
        }
        waitUntil("the pushes") {
            val recipe = serverRecipe(token, "r002")
            recipe?.get("isFavorite")?.asBoolean == true && recipe["rating"]?.asInt == 4 &&
                portal("/UserData/UserData", token, """{"lang":"en"}""").asJsonObject["filter"].asJsonObject["excludeGluten"]?.asBoolean == true
        }
    }
}
