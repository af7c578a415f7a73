/*
 * Drives the app's subscription screens end to end under Robolectric, with real Play Billing
 * talking to a scripted store and a backend that knows a single promo code. Each test launches
 * through the shared rule, then taps views and waits on the store's record of refused purchases or
 * on saved preferences. The helpers depend on call order: openSettings must come before
 * openPaywall, which must come before plans. They also share state through PreferenceManager,
 * whose entry-offer counter and saved plan are what the assertions read.
 */
package com.cyrarex.recipes.jobs.subscription

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.promocode.PromoCodeFragment
import com.cyrarex.recipes.feature.promocode.PromoCodeSubscriptionBottomDialog
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.AnnualOfferSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.ManageSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment
import com.cyrarex.recipes.uiv2.fragments.PayUpFrontSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.PromoRecipeSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.PromoSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeDataDialogFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The subscription screens from the app's start: Play Billing is the real library, bound to the
 * Play Store's stand-in, which offers the plans and refuses every purchase; only a test's own call
 * makes it report an owned subscription.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {

    /**
     * JUnit finds the rule through this annotation on the property's getter; the lambda builds the
     * backend that the app talks to, and it lists CODE as the only promo code it knows.
     */
    @get:Rule
    val app = AppRule { BackendStandIn(0, AppHost.bundledDocument, BackendStandIn.DEFAULT_CONTENT_VERSION, listOf(CODE), "US") }

    /**
     * A getter, not a stored value, so PreferenceManager is looked up in Koin's global context at
     * each use rather than when the test instance is built.
     */
    private val prefs get() = GlobalContext.get().get<PreferenceManager>()

    @Test
    fun paywallListsThePlansWithTheirPricesAndTheAnnualSaving() {
        // Starts on the settings tab with no plan owned, which is why both the Activate and Promo
        // code entries are expected there.
        val activity = openSettings()
        val settings = AppHost.screenTexts(activity.window.decorView)
        assertTrue(settings.containsAll(listOf("Activate", "Promo code")))

        val rows = plans(openPaywall(activity))
        // The !! makes a row that lacks the requested view fail the test at once instead of later
        // with a null.
        fun text(row: Int, id: Int) = rows.getChildAt(row).findViewById<TextView>(id)!!
        assertEquals("Monthly plan", text(0, R.id.subscriptionTitle).text.toString())
        assertEquals("$4.99 per month", text(0, R.id.subscriptionPrice).text.toString())
        // The monthly row shows no saving line; only the annual row fills it.
        assertFalse(text(0, R.id.subscriptionEconomy).isShown)
        // the annual plan: twelve monthly payments struck through, its own price below
        assertEquals("Annual plan", text(1, R.id.subscriptionTitle).text.toString())
        assertEquals("$59.88 per year", text(1, R.id.subscriptionPrice).text.toString())
        // The infix `and` binds tighter than `!=`, so this tests only the strike-through bit of
        // the paint flags: 12 × $4.99 = $59.88 is struck through, and $39.99 is the real annual
        // price.
        assertTrue(text(1, R.id.subscriptionPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("$39.99 per year", text(1, R.id.subscriptionEconomy).text.toString())
        // Only the plans were listed, so no purchase has changed the status.
        assertEquals(SubscriptionActiveStatus.None, activity.viewModelProvider.subscriptionViewModel.isSubscriptionActive.value)
    }

    @Test
    fun purchaseFromThePaywallAsksTheStoreAndEndsUnpaid() {
        val activity = openSettings()
        val paywall = openPaywall(activity)
        val rows = plans(paywall)
        val subscriptionViewModel = activity.viewModelProvider.subscriptionViewModel
        // Tapping the first row selects the monthly SKU in the shared view model, before any store
        // call.
        rows.getChildAt(0).performClick()
        assertEquals("mrpremium_monthly", subscriptionViewModel.selectedSubscriptionSku.value)

        // the sheet's store choice: "Continue" goes on to the purchase, which the store refuses
        clickCompose("Continue")
        // Comparing against a one-item list also proves the store was asked exactly once.
        AppHost.waitUntil("the store's answer") { app.store.refusedPurchases == listOf("mrpremium_monthly") }
        // Gives the refusal time to reach the view model and the views before their state is
        // checked.
        AppHost.idleFor(500)
        assertEquals(SubscriptionActiveStatus.None, subscriptionViewModel.isSubscriptionActive.value)
        assertNull(prefs.savedActiveSubscription)
        // After the refusal the paywall's button still offers Activate, so the screen was not
        // switched to a paid state.
        assertEquals("Activate", paywall.requireView().findViewById<TextView>(R.id.subscriptionActivateButton)!!.text.toString())
    }

    @Test
    fun entryOffersRotateOnResumeAndAShareLinkStopsThem() {
        // A new user starts the entry-offer rotation, and the launch itself counts as entry 1.
        val activity = app.launch(newUser = true)
        val controller = app.controller!!
        // Looked up again on every call, because each resume can replace the fragment on screen.
        fun screen() = AppHost.screen(activity)
        // a new user: the trial on entries 1-3, paying two months up front on 4-6, the annual offer from 7
        for (entry in 1..6) {
            // Entry 1 comes from the launch; every later entry needs a pause and resume.
            if (entry > 1) controller.pause().resume()
            val offer = if (entry <= 3) PromoSubscriptionFragment::class.java else PayUpFrontSubscriptionFragment::class.java
            // Waits for both the stored counter and the matching offer screen, since the two can
            // change at different times.
            AppHost.waitUntil("entry $entry") { entries() == entry && offer.isInstance(screen()) }
            val texts = AppHost.screenTexts(screen()!!.requireView())
            // The texts are the failure message, so a missing price or trial line shows what the
            // screen actually held.
            assertTrue(texts.toString(), texts.any { (if (entry <= 3) "free for 7 days" else "$8.99") in it })
            // The trial screen and the pay-up-front screen use different ids for their close view.
            screen()!!.requireView().findViewById<View>(if (entry <= 3) R.id.closeButton else R.id.close)!!.performClick()
            AppHost.idle()
        }
        controller.pause().resume()
        AppHost.waitUntil("entry 7") { entries() == 7 && screen() is AnnualOfferSubscriptionFragment }
        val offer = screen() as AnnualOfferSubscriptionFragment
        assertTrue(AppHost.screenTexts(offer.requireView()).any { "$29.99" in it })
        // Subscribing from the annual offer asks the store for its own offer SKU, not the regular
        // annual one.
        offer.binding.subscribeButton.performClick()
        AppHost.waitUntil("the store's answer") { app.store.refusedPurchases == listOf("mrpremium_annual_offer") }
        // resuming on an offer neither stacks another one nor counts
        controller.pause().resume()
        AppHost.settle()
        // The counter is still 7 after that resume.
        assertEquals(7, entries())
        offer.binding.close.performClick()
        AppHost.idle()

        // a share link to a locked recipe: its promo screen, and no more entry offers for this activity
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.alpha.example/recipe/r004")))
        AppHost.idleFor(500)
        controller.pause().resume()
        AppHost.settle()
        // The resume after the link left the counter at 7, so no entry offer was counted.
        assertEquals(7, entries())
        assertTrue(screen() is PromoRecipeSubscriptionFragment)
        assertTrue(AppHost.screenTexts(screen()!!.requireView()).contains("Unlock this recipe"))
    }

    @Test
    fun aLapsedSubscriberIsOfferedPayingUpFrontFirstAndNoOfferOnceAllWereTaken() {
        // once subscribed, now unpaid: the returning users' rotation, which has no trial
        prefs.savedActiveSubscription = "mrpremium_monthly"
        prefs.savedActiveSubscription = null
        val activity = app.launch(newUser = true)
        val controller = app.controller!!
        fun screen() = AppHost.screen(activity)
        AppHost.waitUntil("entry 1") { entries() == 1 && screen() is PayUpFrontSubscriptionFragment }
        screen()!!.requireView().findViewById<View>(R.id.close)!!.performClick()
        AppHost.idle()

        // Marking all three offers as taken leaves the rotation with nothing to show.
        prefs.trialPromoActivated()
        prefs.payUpFront2Activated()
        prefs.annualOfferActivated()
        controller.pause().resume()
        AppHost.settle()
        // The resume did not count as an entry, and the meal planner screen stays instead of an
        // offer.
        assertEquals(1, entries())
        assertTrue(screen() is MealPlannerCreateFragment)
    }

    @Test
    fun promoCodeIsCheckedByTheBackendAndOpensItsPurchaseSheet() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.promoCodeLayout)!!.performClick()
        AppHost.idleFor(500)
        val screen = shown<PromoCodeFragment>(activity).requireView()
        val field = screen.findViewById<EditText>(R.id.etCode)!!
        val layout = screen.findViewById<TextInputLayout>(R.id.tilCode)!!
        val apply = screen.findViewById<View>(R.id.applyBtn)!!
        fun sheets() = shown<PromoCodeFragment>(activity).childFragmentManager.fragments.filterIsInstance<PromoCodeSubscriptionBottomDialog>()

        // An empty field is rejected on the screen itself with an error on the input layout.
        apply.performClick()
        assertEquals("Please enter a code.", layout.error)
        // the stand-in knows only CODE: another code is answered 404, which the screen shows as expired
        field.setText("WINTER1")
        apply.performClick()
        // Waits on the layout's error text, because the backend's answer comes back
        // asynchronously.
        AppHost.waitUntil { layout.error == "This code has expired." }
        // A rejected code opens no purchase sheet.
        assertTrue(sheets().isEmpty())

        field.setText(CODE)
        apply.performClick()
        AppHost.waitUntil { sheets().isNotEmpty() }
        // An accepted code is stored in preferences before the sheet is used.
        assertEquals(CODE, prefs.getUsedPromoCode())
        // single() also asserts that exactly one sheet was opened.
        val sheet = sheets().single()
        AppHost.idleFor(500)
        assertTrue(AppHost.screenTexts(sheet.requireView()).containsAll(listOf("Code accepted", "Subscribe")))

        // the sheet's store choice goes on to the billing flow of the promo-code plan, which the store refuses
        clickCompose("Continue")
        AppHost.waitUntil("the store's answer") { app.store.refusedPurchases == listOf("mrpremium_monthly_promo_code") }
        assertEquals(SubscriptionActiveStatus.None, activity.viewModelProvider.subscriptionViewModel.isSubscriptionActive.value)
        assertNull(prefs.savedActiveSubscription)
    }

    @Test
    fun manageSubscriptionShowsTheOwnedPlanAndLeadsToTheStore() {
        // Set before launch, so the store already reports the monthly plan as owned when the app
        // first asks.
        app.store.reportOwned("mrpremium_monthly")
        val activity = openSettings()
        AppHost.waitUntil("the paid state") { prefs.savedActiveSubscription == "mrpremium_monthly" }
        AppHost.idleFor(500)
        val settings = AppHost.screenTexts(activity.window.decorView)
        // With a plan owned, settings drop both the Activate and the Promo code entries.
        assertFalse(settings.contains("Activate"))
        assertFalse(settings.contains("Promo code"))

        // The same row that opens the paywall in openPaywall opens the manage screen once a plan
        // is owned.
        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        val manage = shown<ManageSubscriptionFragment>(activity).requireView()
        // The plan's title and price come from the store, so they appear only after its product
        // details arrive.
        AppHost.waitUntil("the plan") { "Monthly plan" in AppHost.screenTexts(manage) }
        assertTrue(AppHost.screenTexts(manage).containsAll(listOf("$4.99 per month", "Cancel subscription")))
        manage.findViewById<View>(R.id.manageSubscriptionDismissButton)!!.performClick()
        // Robolectric records the intent that the dismiss button starts, which is how the link to
        // the store's subscription page is read back.
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("subscriptions?package=com.cyrarex.recipes"))
    }

    @Test
    fun anOwnedSubscriptionUnlocksLockedRecipesAndNutrition() {
        // the test's own call: the store answers that the user owns the annual plan
        app.store.reportOwned("mrpremium_annually")
        // A plain launch, not a new user, so no entry offer is expected to cover the screens.
        val activity = app.launch()
        AppHost.waitUntil("the paid state") { prefs.savedActiveSubscription == "mrpremium_annually" }
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_recipes
        AppHost.idleFor(500)
        // Breakfast may sit below the visible part of a list, which is why this goes through
        // clickText.
        clickText(activity.window.decorView, "Breakfast")
        AppHost.waitUntil("the breakfast recipes") { "Oat porridge with apple" in AppHost.screenTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "Fluffy pancakes with honey")
        AppHost.idleFor(1000)
        // With the annual plan owned, opening a premium recipe shows no paywall.
        assertTrue(activity.supportFragmentManager.fragments.none { it is SubscriptionFragment })
        val recipe = shown<RecipeDataDialogFragment>(activity).requireView()
        val calories = recipe.findViewById<TextView>(R.id.caloriesValueTextView)!!
        // Waits because the calorie value is filled in after the dialog is shown.
        AppHost.waitUntil { calories.text.isNotEmpty() }
        assertTrue(calories.isShown)
        assertEquals("290", calories.text.toString())
        // The lock icon is hidden, so the nutrition values are shown unlocked.
        assertFalse(recipe.findViewById<View>(R.id.caloriesLockIcon)!!.isShown)
    }

    /**
     * Reads the stored entry-offer counter, which is 0 before any entry has been counted.
     */
    private fun entries() = prefs.preferences.getInt(PreferenceManager.ENTRY_OFFER_SEQUENCE, 0)

    /**
     * The same row opens the paywall only while no plan is owned; shown() then requires exactly
     * one SubscriptionFragment.
     */
    private fun openPaywall(activity: MainActivity): SubscriptionFragment {
        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        return shown(activity)
    }

    /** The paywall's plan rows, once the store's products have come. */
    private fun plans(paywall: SubscriptionFragment): RecyclerView =
        paywall.requireView().findViewById<RecyclerView>(R.id.subscriptionListRecycleView)!!.also { rows ->
            AppHost.waitUntil("the plans") { rows.childCount == 2 }
        }

    /**
     * Every test that starts here relies on a fresh launch and the settings tab being selected.
     */
    private fun openSettings(): MainActivity {
        val activity = app.launch()
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_settings
        AppHost.idleFor(500)
        return activity
    }

    /** Taps the shown text, scrolling lists down to it. */
    private fun clickText(root: View, text: String) {
        // Up to ten rounds: each round taps at once if the text is visible, and otherwise scrolls
        // every shown list by half its height and lets the UI settle.
        repeat(10) {
            // `return` leaves clickText itself here, because repeat is inline.
            if (text in AppHost.screenTexts(root)) return AppHost.tap(root, text)
            AppHost.views(root) { it is RecyclerView && it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
            AppHost.idle()
        }
        // After ten rounds it taps anyway, so a text that never appears fails inside tap.
        AppHost.tap(root, text)
    }

    /**
     * reified lets filterIsInstance test the type at run time; single() fails when there is no
     * such fragment or more than one.
     */
    private inline fun <reified T> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun clickCompose(text: String) {
        // Taps the text inside the dialog shown at that moment, then idles so that the tap's work
        // runs.
        AppHost.tapInDialog(text)
        AppHost.idle()
    }

    companion object {
        /**
         * The only code the backend accepts, passed to it in the rule.
         */
        const val CODE = "SPRING24"
    }
}
