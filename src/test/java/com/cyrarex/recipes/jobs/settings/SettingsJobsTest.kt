/*
 * Robolectric tests that launch the whole app, go to the Settings tab and follow each settings
 * screen to its effect. They check preferences read back through prefs(), recipe order in a
 * category list, paywall dialogs for unpaid features and theme colours on views. Each test moves
 * through tab, click and clickText, which settle after every step, so checks made right after a
 * click see the new screen. The w411dp-h2000dp qualifiers give a tall window, so the hub rows the
 * tests look for are laid out.
 */
package com.cyrarex.recipes.jobs.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.uiv2.fragments.AboutFragment
import com.cyrarex.recipes.uiv2.fragments.CategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.ContactUsFragment
import com.cyrarex.recipes.uiv2.fragments.CookingOptionsFragment
import com.cyrarex.recipes.uiv2.fragments.ExcludeIngredientsBottomSheetDialog
import com.cyrarex.recipes.uiv2.fragments.HealthProfileFragment
import com.cyrarex.recipes.uiv2.fragments.ManageSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesFiltersFragment
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.feature.promocode.PromoCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J24–J27 and J29: the settings hub and the screens it opens, run from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsJobsTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun j24_dietFilterSetInSettingsMovesRecipesThatDoNotFitToTheEndOfTheLists() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.recipesFiltersLayout)
        assertTrue(activity.screen is RecipesFiltersFragment)
        // The test waits until the stored filter excludes eggs before leaving, so the recipes list
        // is built with the new filter.
        activity.click(R.id.eggsFreeSwitch)
        settle { prefs().filterState.excludeEggs }

        activity.tab(R.id.navigation_v2_recipes)
        activity.clickText("Breakfast")
        // The category screen loads its rows after it opens, so the test waits for one of them
        // first.
        settle { "Cheese omelette" in activity.texts() }
        assertTrue(activity.screen is CategoryRecipeListFragment)
        val texts = activity.texts()
        // breakfast is r002, r001, r003, r005 (+ r004 locked): the omelette has eggs, so it comes last
        val order = listOf("Strawberry and kiwi cup", "Oat porridge with apple", "Yogurt with granola and walnuts",
            "Cheese omelette", "Contains eggs")
        // Filtering the window's texts down to these names keeps only their order: the omelette,
        // with its eggs label, must follow the three other unlocked breakfasts.
        assertEquals(order, texts.filter { it in order })
    }

    @Test
    fun vegetarianAndVeganFiltersExcludeEachOther() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.recipesFiltersLayout)
        activity.click(R.id.vegetarianOnlySwitch)
        // The test reads filterMode 1 after the vegetarian switch and 2 after the vegan one;
        // turning vegan on must also clear the vegetarian switch.
        settle { prefs().filterState.filterMode == 1 }
        activity.click(R.id.veganOnlySwitch)
        settle { prefs().filterState.filterMode == 2 }
        val vegetarian = activity.screen.requireView().findViewById<CompoundButton>(R.id.vegetarianOnlySwitch)!!
        settle { !vegetarian.isChecked }
    }

    @Test
    fun j25_healthProfileWhileUnpaidOpensThePaywall() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.healthProfileLayout)
        assertTrue(activity.screen is HealthProfileFragment)
        val root = activity.screen.requireView()
        // While unpaid the low-FODMAP switch is gone, so a click on its row opens the paywall and
        // must leave the preference unset.
        assertEquals(View.GONE, root.findViewById<View>(R.id.lowFODMAPSwitch)!!.visibility)
        activity.click(R.id.lowFODMAPLayout)
        assertTrue(activity.dialog is SubscriptionFragment)
        assertFalse(prefs().filterState.lowfodmap)
    }

    @Test
    fun j26_cookingOptionsSetServingsTimeAndExcludedIngredients() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.cookingOptionsLayout)
        assertTrue(activity.screen is CookingOptionsFragment)
        activity.click(R.id.addNumberOfServingsImageView)
        // One tap on add must show 5 servings, which the end of the test reads back from the
        // preferences.
        settle { "5" in activity.texts() }
        // Setting progress from code still calls the seek bar's change listener; progress 2 must
        // read as 30 minutes.
        activity.screen.requireView().findViewById<SeekBar>(R.id.cookingTimeSeekBar)!!.progress = 2
        settle { "30 min" in activity.texts() }

        activity.clickText("Exclude ingredient")
        val sheets = activity.screen.childFragmentManager
        // The exclude sheet is a child of the cooking options screen, so it is found by tag in
        // that screen's child fragment manager.
        settle { sheets.findFragmentByTag("ExcludeIngredientsBottomSheetDialog") != null }
        val sheet = sheets.findFragmentByTag("ExcludeIngredientsBottomSheetDialog") as ExcludeIngredientsBottomSheetDialog
        val sheetRoot = sheet.requireView()
        // With submit set to false only the query text changes, so the sheet must list matches as
        // the text changes.
        sheetRoot.findViewById<SearchView>(R.id.excludeIngredientSearchView)!!.setQuery("Salmon", false)
        settle { "Salmon fillet" in AppHost.screenTexts(sheetRoot) }
        activity.clickText("Add", sheetRoot)
        activity.clickText("OK", sheetRoot)
        // Done when the sheet no longer shows and the chosen ingredient is listed on the screen; a
        // null dialog counts as closed.
        settle { sheet.dialog?.isShowing != true && "Salmon fillet" in activity.texts() }

        // The toolbar click goes back to Settings, and the wait also needs maxCookingTime stored
        // before the values are checked.
        activity.click(R.id.toolbar)
        settle { activity.screen is SettingsFragment && prefs().filterState.maxCookingTime != null }
        val filter = prefs().filterState
        assertEquals(5, prefs().defaultNumberOfServings)
        assertEquals(30, filter.maxCookingTime)
        assertEquals(listOf("Salmon fillet"), filter.excludeIngredients)
    }

    @Test
    fun j27_settingsHubRowsOpenTheirScreens() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        val texts = activity.texts()
        for (row in listOf("Manage subscription", "Activate", "Promo code", "Health profile", "Recipe filters",
                "Cooking options", "Language", "Cooking tips", "Color scheme", "Use US measures", "Contact us", "About us"))
            assertTrue(row, row in texts)

        val rows = mapOf(
            R.id.promoCodeLayout to PromoCodeFragment::class, R.id.healthProfileLayout to HealthProfileFragment::class,
            R.id.recipesFiltersLayout to RecipesFiltersFragment::class, R.id.cookingOptionsLayout to CookingOptionsFragment::class,
            R.id.contactUsLayout to ContactUsFragment::class, R.id.aboutUsLayout to AboutFragment::class)
        // Each row opens its screen in the placeholder; going back and waiting for Settings
        // restores the hub before the next row.
        for ((row, screen) in rows) {
            activity.click(row)
            assertEquals(screen, activity.screen::class)
            activity.onBackPressed()
            settle { activity.screen is SettingsFragment }
        }

        // the stand-in places the device in the US, so the first run turns US measures on
        val usMeasures = activity.screen.requireView().findViewById<CompoundButton>(R.id.useUsMeasuresSwitch)!!
        // Waits for the switch and the stored flag to agree before the click turns the flag off.
        settle { usMeasures.isChecked && prefs().useUSMeasures }
        activity.click(R.id.useUsMeasuresSwitch)
        settle { !prefs().useUSMeasures }

        // unpaid: the subscription row's button opens the paywall
        assertNull(activity.dialog)
        activity.clickText("Activate")
        assertTrue(activity.dialog is SubscriptionFragment)
    }

    @Test
    fun paidSubscriptionHidesTheOffersAndUnlocksTheHealthProfile() {
        // The store reports an owned product before launch, and the test waits for the app to save
        // it as its active subscription.
        app.store.reportOwned("mrpremium_monthly")
        val activity = app.launch()
        settle { prefs().savedActiveSubscription != null }
        activity.tab(R.id.navigation_v2_settings)
        val root = activity.screen.requireView()
        // With a subscription saved, the promo code row and the activate button are hidden.
        settle { root.findViewById<View>(R.id.promoCodeLayout)!!.visibility == View.GONE }
        assertEquals(View.GONE, root.findViewById<View>(R.id.subscriptionActivateButton)!!.visibility)
        activity.click(R.id.manageSubscriptionLayout)
        assertTrue(activity.dialog is ManageSubscriptionFragment)

        // Once paid, the low-FODMAP switch is visible and turns the preference on, while the
        // manage subscription dialog opened earlier stays the activity's dialog.
        activity.click(R.id.healthProfileLayout)
        assertEquals(View.VISIBLE, activity.screen.requireView().findViewById<View>(R.id.lowFODMAPSwitch)!!.visibility)
        activity.click(R.id.lowFODMAPSwitch)
        settle { prefs().filterState.lowfodmap }
        assertTrue(activity.dialog is ManageSubscriptionFragment)
    }

    @Test
    fun j29_themeColourIsStoredAndShownWhereTheScreensReadIt() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.themeCommonBlue)
        val root = activity.screen.requireView()
        // The chosen theme circle grows to 1.3 scale while the others stay at 1.0, and the wait
        // ends once that has been applied.
        settle { root.findViewById<View>(R.id.themeCommonBlue)!!.scaleX == 1.3f }
        assertEquals(6, prefs().themeId)
        val blue = ContextCompat.getColor(activity, R.color.themeCommonBlue)
        assertEquals(1.0f, root.findViewById<View>(R.id.themeDefaultGreen)!!.scaleX)
        assertEquals(blue, root.findViewById<android.widget.TextView>(R.id.showTipsAtValue)!!.currentTextColor)
        val menuTint = activity.binding.mainBottomNavigationView.itemIconTintList!!
        // The bottom bar's icon tint for state_checked must equal the theme colour; 0 is only the
        // fallback when no state matches.
        assertEquals(blue, menuTint.getColorForState(intArrayOf(android.R.attr.state_checked), 0))
    }
}
