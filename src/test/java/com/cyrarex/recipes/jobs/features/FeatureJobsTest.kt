/*
 * Runs the app's side features from launch: the news sheet, education articles and a video, the
 * assistant chat, lunch boxes, the contact and about pages, the rate prompt and event logging.
 * Each test starts the app through the AppRule and moves with the bottom bar or a navigation call.
 * It then waits with AppHost.idleFor on the looper and AppHost.waitUntil on background work before
 * reading the window's texts and the stored preferences. Some checks reach the backend over HTTP
 * through portalEvents, and the rate prompt test replaces a Koin binding before the app starts.
 */
package com.cyrarex.recipes.jobs.features

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.jobs.features.Screen.preferences
import com.cyrarex.recipes.jobs.features.Screen.shown
import com.cyrarex.recipes.jobs.features.Screen.start
import com.cyrarex.recipes.jobs.features.Screen.tappable
import com.cyrarex.recipes.jobs.features.Screen.window
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.NewsBottomSheet
import com.cyrarex.recipes.uiv2.fragments.RecipeDataDialogFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.RateAppUtil
import com.cyrarex.recipes.utils.RateAppUtilImpl
import com.google.android.gms.measurement.api.AppMeasurementSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL

/** J32–J35 and J40–J44, each run from MainActivity as a person reaches it. */
@RunWith(RobolectricTestRunner::class)
class FeatureJobsTest {

    @get:Rule
    val app = AppRule()

    /**
     * This idles a full second of looper time after the switch, giving delayed work started by the
     * tab a chance to run.
     */
    private fun MainActivity.tab(id: Int) {
        binding.mainBottomNavigationView.selectedItemId = id
        AppHost.idleFor(1000)
    }

    /**
     * Clicks whatever has the id under root, shown or not, and throws if nothing has it; the
     * second of idling lets the click's work finish.
     */
    private fun MainActivity.click(id: Int, root: View = window.decorView) {
        root.findViewById<View>(id)!!.performClick()
        AppHost.idleFor(1000)
    }

    /**
     * Recomputed on each read, so a check made after a tap sees the new texts.
     */
    private val MainActivity.texts get() = AppHost.screenTexts(window.decorView)

    @Test
    fun j32_unseenNewsOpensItsSheetOnTheStartScreenUntilClosed() {
        val activity = app.start(newsSeen = false)
        AppHost.idleFor(5500) // the first news load waits 5 s, then reads the news off the main thread
        // shown gives null while no sheet is attached, so the check stays false until both the
        // sheet and its news text are there.
        AppHost.waitUntil { activity.shown<NewsBottomSheet>()?.let { "Do you like the recipes?" in AppHost.screenTexts(it.window()) } == true }
        val sheet = activity.shown<NewsBottomSheet>()!!
        // the latest news: its title, text and the two buttons
        assertEquals(listOf("What's new", "Do you like the recipes?", "Tell us in a short review.", "Open", "Close"),
            AppHost.screenTexts(sheet.window()))
        // Close is looked up on the sheet's own window, since that window is separate from the
        // activity's.
        activity.click(R.id.closeNews, sheet.window())
        assertNull(activity.shown<NewsBottomSheet>())
        // Closing marks all eight news items as shown, not only the one on screen, and comparing
        // sets ignores their order.
        assertEquals((1..8).map { "n$it" }.toSet(), preferences.shownNewsList.items.toSet())
        // Once the view model's list has reloaded empty, changing tab must not bring the sheet
        // back.
        AppHost.waitUntil("the news list reloaded") { activity.viewModelProvider.newsViewModel.newsList.value!!.isEmpty() }
        activity.tab(R.id.navigation_v2_recipes)
        assertNull(activity.shown<NewsBottomSheet>())
    }

    @Test
    fun j33_educationCategoryArticleWithReferencesAndVoteThenAVideo() {
        val activity = app.start(paid = true)
        // the stand-in serves no video; the player is told the clip's length, as a device would find it
        val video = Uri.parse(app.backend!!.resourcesUrl() + "video/knife_basics_en.mp4")
        // The media info gives a duration of 120,000 ms and no preparation delay for this URI, so
        // the VideoView can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, video, null), ShadowMediaPlayer.MediaInfo(120_000, 0))
        activity.tab(R.id.navigation_v2_recipes)
        val categories = activity.findViewById<RecyclerView>(R.id.educationCategories)!!
        // The category is found by its texts rather than by its position in the list.
        categories.children.first { "Kitchen basics" in AppHost.screenTexts(it) }.performClick()
        AppHost.idleFor(1000)
        val root = activity.window.decorView
        AppHost.waitUntil { activity.texts.containsAll(listOf("Kitchen basics", "How to season food", "Holding a knife safely")) }

        Screen.tap(root, "How to season food")
        AppHost.waitUntil { activity.texts.containsAll(listOf("Add salt little by little and taste after each pinch.", "References")) }
        Screen.tap(root, "Show more") // the references' arrow
        assertTrue("Kitchen handbook for beginners, page 12" in activity.texts)
        Screen.tap(root, "Yes")
        // A Yes vote is stored against article 101, and the vote buttons then leave the screen.
        assertTrue(preferences.isArticleVoted(101))
        assertTrue("Yes" !in activity.texts)

        Screen.tap(root, "Back")
        Screen.tap(root, "Holding a knife safely")
        AppHost.waitUntil { "Holding a knife safely" in activity.texts }
        // The play control is taken as the last tappable node in the tree, so this depends on the
        // order of the video screen's layout.
        Screen.tap(AppHost.nodes(root).last { it.tappable }) // the play button
        val player = AppHost.views(root) { it is VideoView }.single() as VideoView
        // isPlaying can hold only because the media info registered above let the player prepare.
        assertTrue(player.isPlaying)
    }

    @Test
    fun j34_chatAnswersACommonAndATypedQuestionAndKeepsTheHistoryAcrossRestarts() {
        val activity = app.start()
        activity.tab(R.id.navigation_v2_recipes)
        val root = activity.window.decorView
        Screen.tap(root, "Ask the kitchen assistant")
        assertTrue(activity.texts.containsAll(listOf("Hi! Ask me anything about cooking.", "What can I use instead of eggs?")))

        Screen.tap(root, "What can I use instead of eggs?")
        // A common question's answer arrives later, so three seconds of idling and then polling
        // cover it.
        AppHost.idleFor(3000)
        val eggs = "In baking, one mashed banana or two spoons of apple puree can replace one egg."
        AppHost.waitUntil { eggs in activity.texts }
        Screen.type(root, "How long do I cook oat porridge?")
        Screen.tap(root, "Send")
        // The typed question is answered with a matching recipe and its time.
        AppHost.waitUntil { activity.texts.any { it.startsWith("Oat porridge with apple (15 min)") } }
        assertEquals(2, preferences.getQuestionsCount()) // counted from 1: one typed question

        // A question typed at once, while a common answer is still pending, stays beside that answer.
        val rice = Screen.tapTarget(root, "How do I cook rice without it sticking?")
        val send = Screen.tapTarget(root, "Send")
        // The input field is taken as the first node that accepts text.
        val field = AppHost.nodes(root).first { SemanticsActions.SetText in it.config }
        rice.config[SemanticsActions.OnClick].action!!.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("How do I make pancakes?"))
        send.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idleFor(3000)
        val riceAnswer = "Rinse the rice first, use the right amount of water and let it rest covered after cooking."
        // Both the typed question and the delayed rice answer must end up on screen together.
        AppHost.waitUntil("both questions answered") { Screen.shows(root, "How do I make pancakes?") && Screen.shows(root, riceAnswer) }

        // The activity is fully destroyed and launched again, so the chat history shown next comes
        // from storage.
        app.controller!!.pause().stop().destroy()
        val again = app.launch()
        again.tab(R.id.navigation_v2_recipes)
        Screen.tap(again.window.decorView, "Ask the kitchen assistant")
        val chat = again.window.decorView
        AppHost.waitUntil { Screen.shows(chat, eggs) && Screen.shows(chat, "How long do I cook oat porridge?") }
        AppHost.waitUntil { again.texts.any { it.startsWith("Oat porridge with apple (15 min)") } }
    }

    @Test
    fun j35_lunchBoxBuiltFromSlotsIsSavedListedViewedRenamedAndDeleted() {
        val activity = app.start(paid = true)
        val root = activity.window.decorView
        // The kids block drops its lunch-box card; MainActivity's navigation position still opens the list.
        activity.goToNavigationPosition(NavigationPosition.LunchBoxList)
        AppHost.idleFor(1000)
        activity.click(R.id.createNewLunchboxButton)
        Screen.tap(root, "Cucumber sticks")
        Screen.tap(root, "Apple slices")
        Screen.tap(root, "Make a lunch box")
        // Making the box opens its sheet, and the wait ends once that dialog fragment is shown.
        AppHost.waitUntil { activity.shown<RecipeDataDialogFragment>() != null }
        AppHost.idleFor(1000)

        val box = preferences.savedLunchBoxes.items.single()
        // Slots are numbered from 1 in the order the items were tapped, each slot mapping to an
        // item id.
        assertEquals(mapOf("1" to "lb_cucumber", "2" to "lb_apple"), box.items)
        // The list shows the saved box's own name and its items joined with a comma.
        AppHost.waitUntil { activity.texts.containsAll(listOf("Lunch boxes", box.name, "Cucumber sticks, Apple slices")) }
        val dialog = activity.shown<RecipeDataDialogFragment>()!!
        AppHost.waitUntil { AppHost.screenTexts(dialog.window()).containsAll(listOf("Cucumber", "Apples")) }

        // The title opens the renaming; the code holds no dialog for it, so the name is given to the view model.
        val data = activity.viewModelProvider.recipeDataViewModel
        // Tapping the title only raises the rename flag in the view model.
        activity.click(R.id.recipeTitleTextView, dialog.window())
        assertEquals(true, data.lunchBoxRenameDialogOpened.value)
        data.lunchBoxName.value = "Picnic box"
        data.renameLunchBox()
        // Rename and delete reach storage asynchronously, so each one is waited for in the saved
        // list.
        AppHost.waitUntil { preferences.savedLunchBoxes.items.single().name == "Picnic box" }
        data.deleteLunchBox()
        AppHost.waitUntil { preferences.savedLunchBoxes.items.isEmpty() }
        dialog.dismiss()
        AppHost.idleFor(1000)
        // After the sheet closes, neither the old nor the new name remains in the list.
        AppHost.waitUntil { "Picnic box" !in activity.texts && box.name !in activity.texts }
    }

    @Test
    fun j40_contactUsCopiesTheAddressAndComposesAMail() {
        val activity = app.start()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.contactUsLayout)
        activity.click(R.id.emailLayout)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the address in the clipboard as its first item and shows exactly one toast.
        assertEquals("support@recipes.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(1, ShadowToast.shownToastCount())

        activity.click(R.id.emailSupportButton)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto: URI carries no address, the recipient travels in EXTRA_EMAIL, and the body
        // carries the subscription and store lines.
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@recipes.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Subscription: No\nStore: Play Store"))
    }

    @Test
    fun j41_aboutShowsTheTeamAndOpensItsLinks() {
        val activity = app.start()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.aboutUsLayout)
        assertTrue(activity.texts.containsAll(listOf("Alice", "Our website")))
        // nextStartedActivity takes the intent off Robolectric's queue, so each call sees only the
        // link just tapped.
        fun opened(id: Int): Intent = activity.click(id).let { shadowOf(activity).nextStartedActivity }
        // no Instagram app here: the link goes to any browser
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/samplekitchen")).toUri(0), opened(R.id.instagramLayout).toUri(0))
        assertEquals("https://www.recipes.example/", opened(R.id.websiteLayout).dataString)
        opened(R.id.emailLayout).let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:info@recipes.example?subject=Android%20Recipe%20App", it.dataString)
        }
    }

    @Test
    fun j42_ratePromptShowsOnARecipeWhenItsCountersSaySoAndOpensTheStore() {
        // The app's PreferenceManager answers "already rated" for good (isAppRated is `true` in the
        // code as found), so the prompt runs here on the same counters with that answer left out.
        loadKoinModules(module {
            single<RateAppUtil> {
                RateAppUtilImpl(System::currentTimeMillis, object : IPreferenceManager by preferences {
                    override fun isAppRated() = false
                })
            }
        })
        val activity = app.start()
        activity.showRecipeDataDialogFragment("r001")
        // One and a half seconds of looper time are given for the prompt to appear over the recipe
        // sheet.
        AppHost.idleFor(1500)
        val prompt = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("Do you like the app?", "Please take a moment to rate it in the store.", "Rate", "Not now"),
            AppHost.screenTexts(prompt))
        Screen.tap(prompt, "Rate")
        // Rate opens the store page for the app's package.
        assertEquals("market://details?id=com.cyrarex.recipes", shadowOf(activity).nextStartedActivity.dataString)
        // A last-shown time has been recorded by the end of this flow.
        assertTrue(preferences.getRateAppLastShownTime() > 0)
    }

    @Test
    fun j44_anEventReachesFirebaseTheLogAndThePortal() {
        val activity = app.start()
        // What the Firebase SDK itself reports as logged (its store can't be read here: the SDK keeps
        // the context of the first test that ran in this JVM).
        val firebase = mutableListOf<String>()
        // Events can arrive off the main thread, so the list is guarded by its own lock at both
        // the write and the read.
        val listener = object : AppMeasurementSdk.OnEventListener {
            override fun onEvent(origin: String, name: String, params: Bundle, timestamp: Long) {
                synchronized(firebase) { firebase += "$origin $name ${params.getString("tab")}" }
            }
        }
        AppMeasurementSdk.getInstance(activity).registerOnMeasurementEventListener(listener)
        activity.tab(R.id.navigation_v2_settings)
        // The same event is also written to the log under the logger's tag, together with its
        // parameters.
        assertTrue(ShadowLog.getLogsForTag("AmplitudeEventLogger").any { it.msg == "tab_open {tab=settings}" })
        // The portal count is polled, since the upload may land after the tab switch.
        AppHost.waitUntil { app.portalEvents(28) >= 1 } // TabOpened
        AppHost.waitUntil { synchronized(firebase) { "app tab_open settings" in firebase } }
        // Unregistered because the SDK instance outlives this test, and a listener left behind
        // would keep collecting events from later tests.
        AppMeasurementSdk.getInstance(activity).unregisterOnMeasurementEventListener(listener)
    }
}

/** How many events of the type (and recipe) the stand-in's portal holds (its Event/Counter). */
internal fun AppRule.portalEvents(type: Int, recipeId: String? = null): Int {
    // Each call opens a new connection and asks the portal's counter endpoint with a POST.
    val connection = URL(backend!!.portalUrl() + "/Event/Counter").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use {
        // The JSON body is built by hand, and recipeId is added only when given: type 28 with r001
        // gives {"eventType":28,"recipeId":"r001"}.
        it.write(("{\"eventType\":$type" + (recipeId?.let { id -> ",\"recipeId\":\"$id\"" } ?: "") + "}").toByteArray())
    }
    val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    // The count is the first run of digits after "data": in the reply, and a reply without it
    // throws.
    return Regex("\"data\":(\\d+)").find(body)!!.groupValues[1].toInt()
}
