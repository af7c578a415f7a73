/*
 * Runs basket features end to end from a fresh launch: adding a recipe's ingredients, checking off
 * items, deleting, sharing, clearing, adding custom items and ordering groceries. Each test
 * changes things through the app's views, using the Screens helpers, and then reads the result
 * back from the stored basket state in preferences as well as from the views. Every change is
 * followed by a wait, because the stored state and the list update only after idling. The last
 * test presets the stored basket and a German locale before the launch.
 */
package com.cyrarex.recipes.jobs.planner

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.jobs.planner.Screens.screen
import com.cyrarex.recipes.jobs.planner.Screens.sheet
import com.cyrarex.recipes.jobs.planner.Screens.tap
import com.cyrarex.recipes.host.AppHost.waitUntil
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.BasketStateStorage
import com.cyrarex.recipes.storage.model.BasketStateStorageItem
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.BasketIngredientSearchFragment
import com.cyrarex.recipes.uiv2.fragments.BasketIngredientsFragment
import com.cyrarex.recipes.uiv2.fragments.NorthforkWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J16 basket, J17 custom item, J18 grocery order, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class BasketJobsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Resolved from Koin on every read, so it is always the current launch's preference manager.
     */
    private val prefs get() = GlobalContext.get().get<PreferenceManager>()

    /**
     * Empty both when there is no basket state and when it has no items.
     */
    private fun stored() = prefs.basketState?.items.orEmpty()

    /** Opens the recipe as the app does and adds its ingredients to the basket from there. */
    private fun MainActivity.addRecipeToBasket(id: String) {
        showRecipeDataDialogFragment(id)
        val ingredients = viewModelProvider.recipeDataViewModel.ingredients
        // The add button acts on the loaded ingredients, so the tap waits until the view model has
        // some.
        waitUntil("the recipe") { ingredients.value?.isNotEmpty() == true }
        val sheet = sheet()
        // The button is looked up in that dialog's window, because a dialog is not part of the
        // activity's view tree.
        tap(sheet.window!!.decorView.findViewById(R.id.addToBasketButton))
        // Waiting for the stored basket before dismissing makes sure the add has completed.
        waitUntil("the basket") { stored().isNotEmpty() }
        sheet.dismiss()
        AppHost.idle()
    }

    private fun MainActivity.openBasket(): View {
        // Selecting the bottom navigation item takes the same path as a user's tap.
        binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_basket
        AppHost.idleFor(500)
        Screens.layout(window.decorView)
        return screen<BasketIngredientsFragment>().requireView()
    }

    /** The row of the basket list that shows the ingredient. */
    private fun row(basket: View, name: String): View =
        basket.findViewById<RecyclerView>(R.id.basketIngredientListRecycleView)!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.recipeIngredientTextView)?.text == name }
        }

    private fun confirm(dialog: MaterialDialog) {
        // Clicks the positive button directly and idles so the confirmed action runs.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.idle()
    }

    @Test
    fun basketListIsGroupedCheckedOffSharedAndCleared() {
        val activity = app.launch()
        activity.addRecipeToBasket("r001")
        val badge = activity.findViewById<TextView>(R.id.notificationsBadgeTextView)!!
        // Five is r001's ingredient count: apples, milk, rolled oats, cinnamon and salt.
        assertEquals("5", badge.text)

        val basket = activity.openBasket()
        val texts = AppHost.screenTexts(basket)
        // grouped by the content's ingredient categories, in their order
        assertEquals(listOf("Fruit", "Dairy and eggs", "Grocery", "Spices"),
            texts.filter { it in listOf("Fruit", "Dairy and eggs", "Grocery", "Spices") })
        assertTrue(texts.containsAll(listOf("Apples (grated)", "Milk", "Rolled oats", "Ground cinnamon", "Salt")))

        // check off: the row is struck through, and the tick is stored
        tap(row(basket, "Milk").findViewById(R.id.recipeIngredientRootView))
        // Both conditions are checked again on each poll, and the row is looked up again each time
        // because the list may rebind its rows after the tick.
        waitUntil("the tick") {
            Screens.layout(activity.window.decorView)
            stored().single { it.ingredientName == "Milk" }.checked &&
                row(basket, "Milk").findViewById<TextView>(R.id.recipeIngredientTextView)!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
        }

        // delete after the confirmation
        tap(row(basket, "Salt").findViewById(R.id.deleteIngredientTextView))
        confirm(Screens.latestDialog() as MaterialDialog)
        // Deleting Salt takes the badge from 5 to 4.
        waitUntil("the deletion") { stored().none { it.ingredientName == "Salt" } && badge.text == "4" }

        // share as text
        tap(basket.findViewById(R.id.shareListImageView))
        // Sharing starts a chooser; the real send intent is carried inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // Lines have the form "name - quantity", and the deleted Salt is no longer in the text.
        assertTrue(text, text.contains("Ground cinnamon - 1 tsp") && !text.contains("Salt"))

        // clear all after the confirmation
        tap(basket.findViewById(R.id.clearAllBtn))
        confirm(Screens.latestDialog() as MaterialDialog)
        // The clear button hides once the basket is empty, and then the placeholder shows and the
        // badge layout hides.
        waitUntil("the empty basket") { stored().isEmpty() && !basket.findViewById<View>(R.id.clearAllBtn)!!.isShown }
        assertTrue(basket.findViewById<View>(R.id.emptyBasketPlaceholder)!!.isShown)
        assertFalse(activity.findViewById<View>(R.id.notificationsBadgeLayout)!!.isShown)
    }

    @Test
    fun customItemIsFoundInTheCatalogueAndAddedWithItsQuantity() {
        // the empty basket's own button
        val activity = app.launch()
        // On an empty basket the add button sits on the empty state; once items exist, the
        // basket's addIngredientBtn is used instead.
        tap(activity.openBasket().findViewById(R.id.addIngredientButton))

        // Sets the query without submitting it and waits until the first result's text equals the
        // query, ignoring case.
        fun find(text: String): RecyclerView {
            val search = activity.screen<BasketIngredientSearchFragment>().requireView()
            val results = search.findViewById<RecyclerView>(R.id.ingredientSearchResultRecyclerView)!!
            search.findViewById<SearchView>(R.id.ingredientSearchView)!!.setQuery(text, false)
            waitUntil("results for $text") {
                Screens.layout(activity.window.decorView)
                results.childCount > 0 && AppHost.screenTexts(results).first().equals(text, true)
            }
            return results
        }
        // Taps the first result's add button, taps plus the given number of times, and reads the
        // quantity before confirming; the wait then holds until one more item is stored.
        fun add(results: RecyclerView, taps: Int): String {
            tap(results.getChildAt(0).findViewById(R.id.addIngredientButton))
            val dialog = Screens.latestDialog().window!!.decorView
            repeat(taps) { tap(dialog.findViewById(R.id.addItemImageView)) }
            val quantity = dialog.findViewById<TextView>(R.id.numberOfItemsTextView)!!.text.toString()
            val before = stored().size
            tap(dialog.findViewById(R.id.addIngredientButton))
            waitUntil("the item") { stored().size > before }
            return quantity
        }

        // no match: the typed name is offered as an item of its own, and an empty quantity is kept
        val noMatch = find("dragon fruit")
        // With no catalogue match, the typed name comes back capitalised as a single row with its
        // add button.
        assertEquals(listOf("Dragon fruit", "Add"), AppHost.screenTexts(noMatch))
        // Zero taps keep the quantity at "0 pcs", and the item is still stored.
        assertEquals("0 pcs", add(noMatch, 0))
        // back on the basket; the catalogue holds the recipes' ingredients with their units
        tap(activity.screen<BasketIngredientsFragment>().requireView().findViewById(R.id.addIngredientBtn))
        val eggs = find("eggs")
        assertEquals("Eggs", AppHost.screenTexts(eggs).first())
        // Three taps on plus, starting from zero, give "3 pcs".
        assertEquals("3 pcs", add(eggs, 3))
        // The stored ingredient string joins name and quantity with " - ".
        assertEquals(setOf("Eggs - 3 pcs", "Dragon fruit - 0 pcs"), stored().map { it.ingredient }.toSet())
        Screens.layout(activity.window.decorView)
        val shown = AppHost.screenTexts(activity.screen<BasketIngredientsFragment>().requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Eggs", "3 pcs", "Dragon fruit", "0 pcs")))
    }

    @Test
    fun groceriesAreOrderedThroughTheWidgetAfterTheConfirmDialog() {
        val activity = app.launch()
        activity.addRecipeToBasket("r003")
        val basket = activity.openBasket()
        val order = basket.findViewById<View>(R.id.orderGroceriesButton)!!
        assertTrue(order.isShown)

        tap(order)
        val strings = GlobalContext.get().get<StringsDataSource>()
        val confirm = Screens.latestDialog().window!!.decorView
        assertTrue(AppHost.screenTexts(confirm).contains(strings.getString(Strings.ORDER_GROCERIES_MESSAGE)))
        // The confirmation dialog is drawn with Compose, so its button is tapped through semantics
        // instead of through a view id.
        Screens.tapCompose(confirm, strings.getString(Strings.DIALOG_CONTINUE_BUTTON))

        // the widget page gets the basket's ingredients
        val widget = activity.screen<NorthforkWidgetFragment>().requireView()
        // The WebView shadow keeps the last data loaded with a base URL, which is read here
        // instead of anything rendered.
        val page = shadowOf(widget.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals("https://ingredient-widget.northfork.se", page.baseUrl)
        // Each widget entry is written as quantity, unit and name, for example "4 tsp Butter",
        // unlike the basket's "name - quantity".
        assertTrue(page.data, page.data.contains("addIngredients([\"4 tsp Butter\", \"12 pcs Eggs\""))
    }

    @Test
    @Config(qualifiers = "de")
    fun groceriesAreOrderedOnlyInEnglish() {
        // The basket is stored before the launch, so the German-locale app opens with one item
        // already in it.
        prefs.basketState = BasketStateStorage(listOf(BasketStateStorageItem("Milch - 200 ml", "dairy", false, "milk", "Milch")))
        val basket = app.launch().openBasket()
        assertTrue(basket.findViewById<View>(R.id.basketIngredientListRecycleView)!!.isShown)
        // The list shows, but the order button stays hidden under this locale.
        assertFalse(basket.findViewById<View>(R.id.orderGroceriesButton)!!.isShown)
    }
}
