/*
 * Checks the rules under the browse tasks. Each test sets the app's preferences through Koin
 * before home() launches the app, then checks what the screen and the stored preferences show.
 * Sheet reads the activity through a lambda, so after a test relaunches, it acts on the new
 * activity. cook() opens a recipe, starts cooking and its timer, and moves the looper's clock on
 * by the given minutes. The timer tests relaunch inside one test: the application, Koin and
 * preferences outlive the destroyed activity.
 */
package com.cyrarex.recipes.jobs.browse

import android.view.View
import androidx.appcompat.widget.SearchView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.SecretRecipeRevealStateStorage
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.RecipeCookingFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeDataDialogFragment
import com.cyrarex.recipes.uiv2.fragments.RevealSecretRecipeFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The rules and error paths that J1–J15 rest on: the paywall gates, search mistakes, the timer, the secret cycle. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp-xxhdpi")
class BrowseRulesTest {

    @get:Rule
    val app = AppRule()

    private lateinit var activity: MainActivity
    /**
     * A lambda, not a value, because activity is reassigned on each relaunch.
     */
    private val sheet = Sheet { activity }

    /** The app's own preferences, as the next start reads them. */
    private val prefs: PreferenceManager get() = GlobalContext.get().get()

    private fun home() {
        activity = app.launch()
        Screen.tab(activity, R.id.navigation_v2_recipes)
    }

    /**
     * The clock moves on minutes × 60000 ms: cook("r005", 5) advances 300000 ms, then settles so
     * the timer's end can be handled.
     */
    private fun cook(recipeId: String, minutes: Int) {
        activity.showRecipeDataDialogFragment(recipeId)
        AppHost.settle()
        sheet.tap(R.id.startCookingButton)
        sheet.tap(R.id.cookingTimerManageButton)
        AppHost.idleFor(minutes * 60_000L)
        AppHost.settle()
    }

    @Test
    fun premiumRecipesAreListedLastWithTheirLockAndOpenThePaywallUntilPaid() {
        // a stored filter without fish: the salmon is listed after the suitable ones, with its reason;
        // a lapsed subscriber, whom a locked recipe sends to the paywall rather than to the trial
        prefs.filterState = prefs.filterState.apply { excludeFish = true }
        // A SKU is stored and then cleared, so the preference ends empty after having held a
        // value.
        prefs.savedActiveSubscription = "mrpremium_monthly"
        prefs.savedActiveSubscription = null
        home()
        Screen.tap(activity.findViewById<View>(R.id.recipesViewAllWrapper)!!)
        Screen.tap(activity.window.decorView, "Main dishes")
        val rows = Screen.recipeRows(activity)
        assertEquals(listOf("Rice bowl with tofu and spinach", "Spaghetti with tomato sauce", "Bean and corn chili",
            "Baked salmon with potatoes", "Lemon chicken with rice"), rows.map { it.title })
        // Only the fifth row is locked, and only the fourth row carries a filter reason.
        assertEquals(listOf(false, false, false, false, true), rows.map { it.locked })
        assertEquals(listOf(false, false, false, true, false), rows.map { it.reason != null })

        // The last row is the locked one, so a tap on it must open the paywall.
        Screen.tap(rows.last().view.recipeRootView)
        assertTrue(AppHost.dialog(activity) is SubscriptionFragment)
        AppHost.dialog(activity)!!.dismiss()
        // The dialog is dismissed and the looper run, so the next dialog check does not see the
        // paywall.
        AppHost.settle()

        // a paid state (the stored SKU the subscription manager reads) lifts the lock
        prefs.savedActiveSubscription = "mrpremium_monthly"
        // The list is asked for again, so the rows read the new stored subscription.
        activity.viewModelProvider.recipesViewModel.getCategoryRecipeList()
        AppHost.settle()
        // single throws unless exactly one row has this title.
        val chicken = Screen.recipeRows(activity).single { it.title == "Lemon chicken with rice" }
        assertFalse(chicken.locked)
        Screen.tap(chicken.view.recipeRootView)
        assertTrue(AppHost.dialog(activity) is RecipeDataDialogFragment)
        assertEquals("Lemon chicken with rice", sheet.text(R.id.recipeTitleTextView))
    }

    @Test
    fun paidOnlyPartsShowTheirLockAndOpenThePaywall() {
        // the tips trial (30 days from the first check) is over
        prefs.setTipsStartTrialDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31))
        home()
        Screen.tap(activity.window.decorView, "A new cooking tip every day")
        assertTrue(AppHost.dialog(activity) is SubscriptionFragment)
        AppHost.dialog(activity)!!.dismiss()
        AppHost.settle()

        activity.showRecipeDataDialogFragment("r001")
        AppHost.settle()
        assertTrue(sheet.view<View>(R.id.caloriesLockIcon).isShown)
        assertFalse(sheet.view<View>(R.id.caloriesValueTextView).isShown)
        sheet.tap(R.id.cell_calories)
        // Here the paywall is opened in the recipe dialog's child fragment manager, not under the
        // activity's dialog tag.
        assertTrue(AppHost.dialog(activity)!!.childFragmentManager.findFragmentByTag("SubscriptionFragment") is SubscriptionFragment)
    }

    @Test
    fun searchTakesAnEmptyQueryAndOneThatFindsNothingInItsStride() {
        home()
        Screen.tap(activity.findViewById<View>(R.id.searchRecipeButton)!!)
        val search = activity.findViewById<SearchView>(R.id.recipeSearchView)!!
        fun query(text: String): List<String> {
            search.setQuery(text, false)
            AppHost.settle()
            return Screen.recipeRows(activity).map { it.title }
        }
        // An empty query lists no rows but shows the tag suggestions.
        assertEquals(listOf<String>(), query(""))
        assertTrue(Screen.texts(activity).contains("Beans and lentils"))
        // A query that finds nothing also hides the suggestions.
        assertEquals(listOf<String>(), query("xyzzy"))
        assertFalse(Screen.texts(activity).contains("Beans and lentils"))
        // fewer than three letters do not search
        assertEquals(listOf<String>(), query("be"))
        assertEquals(listOf("Bean and corn chili", "Tuna and bean salad"), query("bean"))
    }

    @Test
    fun aPausedTimerIsNotKeptAndOneThatEndedWhileClosedCountsOnTheNextStart() {
        home()
        activity.showRecipeDataDialogFragment("r005")
        AppHost.settle()
        sheet.tap(R.id.startCookingButton)
        // Each tap of the manage button flips the timer. Starting it stores the recipe id, pausing
        // it clears the id, and a third tap stores it again.
        sheet.tap(R.id.cookingTimerManageButton)
        assertEquals("r005", prefs.recipeInProgressId)
        sheet.tap(R.id.cookingTimerManageButton)
        assertEquals("Continue cooking", sheet.text(R.id.manageCookingTimerActionTextView))
        assertNull(prefs.recipeInProgressId)
        sheet.tap(R.id.cookingTimerManageButton)
        assertEquals("r005", prefs.recipeInProgressId)

        // the app is closed and the timer's end passes meanwhile
        app.controller!!.pause().stop().destroy()
        // An end time one minute in the past stands for a timer that ran out while the app was
        // closed.
        prefs.recipeInProgressEndTime = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }
        activity = app.launch()
        AppHost.settle()
        // On the next start the ended timer counts: the reveal screen shows, the counter is 1 and
        // the recipe in progress is cleared.
        assertTrue(sheet.child() is RevealSecretRecipeFragment)
        assertEquals(1, prefs.secretRecipeRevealState.revealCounter)
        assertNull(prefs.recipeInProgressId)
    }

    @Test
    fun afterARevealTheNextCycleWaitsAWeek() {
        // A reveal just happened: the counter is 0 and the cycle's start date is now.
        val justRevealed = SecretRecipeRevealStateStorage(0, System.currentTimeMillis()).apply { lastOpenedRecipeId = "r101" }
        prefs.secretRecipeRevealState = justRevealed
        prefs.recipeUserDataList = prefs.recipeUserDataList.apply { setSecretOpened("r101", true) }
        home()
        // A finished cook does not start a new reveal within the week, so the cooking screen stays
        // and the counter stays at 0.
        cook("r005", 5)
        assertTrue(sheet.child() is RecipeCookingFragment)
        assertEquals(0, prefs.secretRecipeRevealState.revealCounter)

        // a week later, on another start
        app.controller!!.pause().stop().destroy()
        // Moving the cycle's start 8 days back puts it past a week, so the next finished cook
        // counts as the first reveal of a new cycle.
        prefs.secretRecipeRevealState = justRevealed.copy(revealStartDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
            .apply { lastOpenedRecipeId = "r101" }
        home()
        cook("r005", 5)
        assertTrue(sheet.child() is RevealSecretRecipeFragment)
        assertEquals(1, sheet.activeRevealDots())
        assertEquals(1, prefs.secretRecipeRevealState.revealCounter)
    }
}
