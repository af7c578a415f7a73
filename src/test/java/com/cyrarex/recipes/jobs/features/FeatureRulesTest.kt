/*
 * Checks the app's gating and error rules under Robolectric: news links routing to their screens,
 * paywalls in front of locked education items, recipes and lunch boxes, the chat's free-question
 * limit and its failure handling, the rate-prompt schedule, and portal events. Most tests start
 * the app through AppRule and the Screen helpers, then drive it by taps or by setting view-model
 * values directly. The looper clock is moved with AppHost.idleFor, and AppHost.waitUntil is used
 * before assertions so delayed work has landed. subscribeAndReturn turns an unpaid session into a
 * paid one partway through a test. The rate-prompt test runs RateAppUtilImpl on its own, with an
 * injected clock and preferences.
 */
package com.cyrarex.recipes.jobs.features

import android.view.View
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.NewsDetailsModel
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.jobs.features.Screen.preferences
import com.cyrarex.recipes.jobs.features.Screen.shown
import com.cyrarex.recipes.jobs.features.Screen.start
import com.cyrarex.recipes.jobs.features.Screen.window
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.model.NewsLink
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.NewsBottomSheet
import com.cyrarex.recipes.uiv2.fragments.RecipeDataDialogFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource
import com.cyrarex.recipes.utils.RateAppDialogType.CUSTOM
import com.cyrarex.recipes.utils.RateAppDialogType.NO_DIALOG
import com.cyrarex.recipes.utils.RateAppDialogType.SYSTEM
import com.cyrarex.recipes.utils.RateAppUtilImpl
import com.cyrarex.recipes.BundledContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.TimeUnit

/** The rules and error paths that J32–J35, J42 and J44 rest on. */
@RunWith(RobolectricTestRunner::class)
class FeatureRulesTest {

    @get:Rule
    val app = AppRule()

    /**
     * Resolved from Koin's global context on every access rather than once, so it always uses the
     * context of the app instance currently started.
     */
    private val strings get() = GlobalContext.get().get<StringsDataSource>()

    /**
     * Recomputed on each read, so it reflects the window's texts at the moment of the assertion,
     * not at launch.
     */
    private val MainActivity.texts get() = AppHost.screenTexts(window.decorView)

    private val MainActivity.position get() = viewModelProvider.navigationViewModel.openedFragment.value

    /** Subscribing outside the app: the stored SKU, read again when the app comes back. */
    private fun MainActivity.subscribeAndReturn() {
        // Only storing the subscription does not change the running state; it takes effect through
        // the pause and resume below.
        preferences.savedActiveSubscription = "mrpremium_monthly"
        // Pausing then resuming is what makes the activity read the stored subscription again.
        app.controller!!.pause().resume()
        // Blocks until the view model reports Paid, so every step after this call sees the paid
        // state.
        AppHost.waitUntil("the paid state") { viewModelProvider.subscriptionViewModel.isSubscriptionActive.value == SubscriptionActiveStatus.Paid }
    }

    @Test
    fun eachNewsLinkTypeOpensItsScreenAndALockedRecipeThePaywall() {
        // newsSeen = false lets the news sheet open by itself, which the test waits for before its
        // first link.
        val activity = app.start(newsSeen = false)
        val news = activity.viewModelProvider.newsViewModel
        // Moves the clock forward so the sheet's self-opening has had time to happen before the
        // wait below.
        AppHost.idleFor(5500)
        AppHost.waitUntil { activity.shown<NewsBottomSheet>() != null }
        // Reopens the sheet if the previous link closed it, lets the caller choose the news, then
        // taps openNews with clock advances before and after so the details bind and the target
        // screen settles.
        fun open(details: () -> Unit) {
            if (activity.shown<NewsBottomSheet>() == null) activity.showNewsBottomSheet()
            details()
            AppHost.idleFor(500)
            activity.shown<NewsBottomSheet>()!!.window().findViewById<View>(R.id.openNews)!!.performClick()
            AppHost.idleFor(1000)
        }
        // Waits until the details for this id have loaded; without the wait the tap could act on
        // the previously selected news.
        fun open(id: String) = open {
            news.selectedNewsId.value = id
            AppHost.waitUntil { news.selectedNewsDetails.value?.id == id }
        }
        // the sheet opened by itself with the latest news, a "rate" link: no branch knows it
        open("n8")
        // After the unhandled link the position is MealPlannerCreate and the sheet is gone.
        assertEquals(NavigationPosition.MealPlannerCreate, activity.position)
        assertNull(activity.shown<NewsBottomSheet>())

        open("n1")
        // Waiting for the recipe title shows the dialog loaded the linked recipe; dismissing it
        // keeps later shown() lookups from finding this dialog.
        AppHost.waitUntil { "Baked salmon with potatoes" in AppHost.screenTexts(activity.shown<RecipeDataDialogFragment>()!!.window()) }
        activity.shown<RecipeDataDialogFragment>()!!.dismiss()
        open("n2")
        assertEquals(NavigationPosition.SetRecipeList, activity.position)
        open("n3")
        assertEquals(NavigationPosition.CategoryRecipeList, activity.position)
        // A category link also selects the category, checked here by its id.
        assertEquals("soups", activity.viewModelProvider.recipesViewModel.selectedCategory.value!!.id)
        open("n4")
        assertEquals(NavigationPosition.CompilationRecipeList, activity.position)
        open("n6")
        // The education link opens category 1; the next one, n7, additionally carries content 102.
        assertEquals(1L, (activity.position as NavigationPosition.Education).categoryId)
        AppHost.waitUntil { "Kitchen basics" in activity.texts }
        open("n7")
        (activity.position as NavigationPosition.Education).let { assertEquals(1L to 102L, it.categoryId to it.contentId) }
        open("n5")
        // The paywall records News as its source; it is dismissed so later shown() checks start
        // without it.
        assertTrue(activity.viewModelProvider.subscriptionViewModel.subscriptionSource.value is SubscriptionSource.News)
        activity.shown<SubscriptionFragment>()!!.dismiss()

        // a locked recipe while unpaid, for a user who never subscribed: the store's trial, not the recipe
        open { news.selectedNewsDetails.value = NewsDetailsModel("x", "Locked", "", "", NewsLink("recipe", "r004")) }
        // The details are set directly instead of by id, to a recipe link for r004, which is
        // locked while unpaid.
        assertTrue(activity.position is NavigationPosition.PromoSubscriptionRecipe)
        assertNull(activity.shown<RecipeDataDialogFragment>())
        assertTrue(activity.viewModelProvider.subscriptionViewModel.subscriptionSource.value is SubscriptionSource.LockedRecipe)
        // the framework re-creates the activity (a configuration change) and restores its fragments, this one too
        app.controller!!.recreate()
        // The old activity reference is destroyed by the recreate, so the position is read from
        // the controller's new activity.
        AppHost.idle()
        assertEquals(NavigationPosition.MealPlannerCreate, app.controller!!.get().position)
    }

    @Test
    fun lockedEducationItemsOpenThePaywallWhileUnpaid() {
        val activity = app.start()
        val root = activity.window.decorView
        // Education needs a theme color; the idle lets the overview load before the taps.
        activity.goToNavigationPosition(NavigationPosition.Education(themeColor = R.color.mainGreenColor))
        AppHost.idleFor(1000)
        Screen.tap(root, "Holding a knife safely") // a locked video
        // The locked item opens the paywall over the overview without leaving it, as the next
        // assertion checks.
        assertNotNull(activity.shown<SubscriptionFragment>())
        assertTrue("Learn to cook" in activity.texts) // still the overview
        activity.shown<SubscriptionFragment>()!!.dismiss()
        AppHost.idleFor(500)
        Screen.tap(root, "Five portions a day") // a free article opens
        // Accepts the phrase whether it is found in the window's texts or by Screen.shows.
        assertTrue("Was this article helpful?" in activity.texts || Screen.shows(root, "Was this article helpful?"))
    }

    @Test
    fun chatStopsAfterTheFreeQuestionsUntilSubscribed() {
        // 30 questions are stored before start, so the next question is the last free one and the
        // counter reaches 31.
        preferences.setQuestionsCount(30)
        val activity = app.start()
        val root = activity.window.decorView
        activity.goToNavigationPosition(NavigationPosition.ChatBot(R.color.mainGreenColor))
        AppHost.idleFor(1000)
        val chat = activity.viewModelProvider.chatViewModel
        // Types and sends, waits until the bot stops typing, then idles so the message list has
        // updated before counting.
        fun ask(question: String) {
            Screen.type(root, question)
            Screen.tap(root, "Send")
            AppHost.waitUntil { !chat.isTyping.value }
            AppHost.idleFor(500)
        }
        ask("How long do I cook oat porridge?") // the 30th counts as free
        assertEquals(31, preferences.getQuestionsCount())
        val answered = chat.messages.value.size
        ask("How do I boil an egg?")
        // The blocked question is added without an answer and leaves the counter at 31.
        assertEquals(answered + 1, chat.messages.value.size) // the question only, no answer
        assertEquals(31, preferences.getQuestionsCount())
        val subscribe = strings.getString(Strings.SUBSCRIBE)
        // The subscribe prompt is two string resources joined by a space.
        assertTrue(Screen.shows(root, strings.getString(Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_1) + " " + strings.getString(Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_2)))
        Screen.tap(root, subscribe)
        assertNotNull(activity.shown<SubscriptionFragment>())
        activity.shown<SubscriptionFragment>()!!.dismiss()

        activity.subscribeAndReturn()
        ask("How do I boil an egg?")
        // Plus 3: the blocked question, then the new question and its answer; the counter still
        // rises to 32 while paid.
        assertEquals(answered + 3, chat.messages.value.size)
        assertEquals(32, preferences.getQuestionsCount())
    }

    @Test
    fun aBrokenHistoryIsDroppedAndAFailedQuestionShowsWhyWithoutUsingAFreeOne() {
        val context = BundledContent.context
        // An unparsable history is written before start; the chat must drop it and open with only
        // the greeting.
        File(context.filesDir, "chat_history.json").writeText("{ not a list")
        val activity = app.start()
        val root = activity.window.decorView
        activity.goToNavigationPosition(NavigationPosition.ChatBot(R.color.mainGreenColor))
        AppHost.idleFor(1000)
        assertEquals(1, activity.viewModelProvider.chatViewModel.messages.value.size) // the greeting only
        // Stopping the backend makes the next question fail, so the chat shows the IO error
        // string.
        app.backend!!.stop()
        Screen.type(root, "How long do I cook oat porridge?")
        Screen.tap(root, "Send")
        AppHost.waitUntil { Screen.shows(root, strings.getString(Strings.CHAT_IO_EXCEPTION)) }
        assertEquals(1, preferences.getQuestionsCount())
        // The failed question is still saved in the history file.
        assertTrue(File(context.filesDir, "chat_history.json").readText().contains("How long do I cook oat porridge?"))
    }

    @Test
    fun lunchBoxCreationIsLockedUntilSubscribedAndShuffleFillsEverySlot() {
        val activity = app.start()
        activity.goToNavigationPosition(NavigationPosition.LunchBoxList)
        AppHost.idleFor(1000)
        // Taps create and idles, so each call lets the paywall or the new screen appear.
        val create = { activity.findViewById<View>(R.id.createNewLunchboxButton)!!.performClick(); AppHost.idleFor(1000) }
        create()
        assertNotNull(activity.shown<SubscriptionFragment>())
        assertTrue(activity.viewModelProvider.subscriptionViewModel.subscriptionSource.value is SubscriptionSource.LunchboxList)
        assertEquals(NavigationPosition.LunchBoxList, activity.position)
        activity.shown<SubscriptionFragment>()!!.dismiss()

        activity.subscribeAndReturn()
        create()
        assertEquals(NavigationPosition.CreateLunchBox, activity.position)
        Screen.tap(activity.window.decorView, "Shuffle")
        val slots = activity.viewModelProvider.lunchBoxViewModel.selectedLunchBoxComponents
        // filterValues keeps the filled slots; the sorted keys must be exactly slots 1 to 5, so
        // every slot is filled.
        assertEquals(listOf("1", "2", "3", "4", "5"), slots.filterValues { it.value != null }.keys.sorted())
    }

    @Test
    fun ratePromptCountersAskOnceAMonthAndNeverAfterRating() {
        // The util reads the clock through the lambda, so after() moves time by adding days to
        // this variable.
        var now = TimeUnit.DAYS.toMillis(1000)
        var rated = false
        // Delegates everything to the bundled preferences except isAppRated, which follows the
        // local flag.
        val preferences = object : IPreferenceManager by BundledContent.preferences() {
            override fun isAppRated() = rated
        }
        val util = RateAppUtilImpl({ now }, preferences)
        // Advances the clock, then asks: days 1000, 1029, 1030, 1060, 1090 and 1150 give CUSTOM,
        // NO_DIALOG, SYSTEM, CUSTOM, SYSTEM, and NO_DIALOG once rated.
        fun after(days: Long) = util.also { now += TimeUnit.DAYS.toMillis(days) }.showRateAppDialog()
        assertEquals(CUSTOM, after(0)) // the first recipe ever
        assertEquals(NO_DIALOG, after(29))
        assertEquals(SYSTEM, after(1)) // month 1 of the app's life
        assertEquals(CUSTOM, after(30)) // month 2
        assertEquals(SYSTEM, after(30)) // month 3
        rated = true
        assertEquals(NO_DIALOG, after(60))
    }

    @Test
    fun portalEventsCarryTheirRecipeAndAnUnreachablePortalStopsNothingElse() {
        val activity = app.start()
        activity.showRecipeDataDialogFragment("r001")
        AppHost.idleFor(1000)
        // the heart is wired when the recipe has loaded
        AppHost.waitUntil { "Oat porridge with apple" in AppHost.screenTexts(activity.shown<RecipeDataDialogFragment>()!!.window()) }
        activity.shown<RecipeDataDialogFragment>()!!.window().findViewById<View>(R.id.isFavoriteImageView)!!.performClick()
        // Event type 21 must be counted once for r001 and not at all for r002, so the event
        // carries its recipe.
        AppHost.waitUntil { app.portalEvents(21, "r001") == 1 } // RecipeAddedToFavorites
        assertEquals(0, app.portalEvents(21, "r002"))
        activity.shown<RecipeDataDialogFragment>()!!.dismiss()

        // With the portal down, switching tabs must still log analytics and navigate.
        app.backend!!.stop()
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_basket
        AppHost.idleFor(1000)
        // Real time passes between the two clock advances, for work not driven by the looper
        // clock.
        Thread.sleep(500)
        AppHost.idleFor(1000)
        assertTrue(ShadowLog.getLogsForTag("AmplitudeEventLogger").any { it.msg == "tab_open {tab=cart}" })
        assertEquals(NavigationPosition.BasketIngredients, activity.position)
    }
}
