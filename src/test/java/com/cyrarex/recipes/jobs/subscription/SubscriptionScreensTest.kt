package com.cyrarex.recipes.jobs.subscription

import android.app.Dialog
import android.content.Intent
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
import com.cyrarex.recipes.uiv2.fragments.PromoRecipeSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeDataDialogFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.viewmodels.PurchaseRequestType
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * The subscription screens from the app's start: Play Billing is the real library and, with no
 * store on this machine, answers unpaid; only a test's own call stores a paid SKU.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {

    @get:Rule
    val app = AppRule { BackendStandIn(0, AppHost.bundledDocument, BackendStandIn.DEFAULT_CONTENT_VERSION, listOf(CODE), "US") }

    private val prefs get() = GlobalContext.get().get<PreferenceManager>()

    @Test
    fun paywallOpensFromSettingsWithTheUnpaidState() {
        val activity = openSettings()
        val settings = AppHost.screenTexts(activity.window.decorView)
        assertTrue(settings.containsAll(listOf("Activate", "Promo code")))

        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        val paywall = shown<SubscriptionFragment>(activity)
        val activate = paywall.requireView().findViewById<TextView>(R.id.subscriptionActivateButton)!!
        assertEquals("Activate", activate.text.toString())
        assertTrue(activate.isEnabled)
        assertTrue(AppHost.screenTexts(paywall.requireView()).contains("Subscriptions"))
        assertEquals(SubscriptionActiveStatus.None, activity.viewModelProvider.subscriptionViewModel.isSubscriptionActive.value)
    }

    @Test
    fun purchaseFromThePaywallAsksBillingAndEndsUnpaid() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        val requests = mutableListOf<PurchaseRequestType>()
        val subscriptionViewModel = activity.viewModelProvider.subscriptionViewModel
        subscriptionViewModel.purchaseRequest.observeForever { requests += it }

        // the sheet's store choice: "Continue" goes on to the purchase here
        clickCompose("Continue")
        AppHost.idleFor(500)

        // the billing library answered (no store service) and offered no plan, so nothing is bought
        assertTrue(ShadowLog.getLogsForTag("GooglePlaySubscriptionManager").any { "Billing setup failed" in it.msg })
        assertEquals(listOf(PurchaseRequestType.FAILED), requests)
        assertEquals(SubscriptionActiveStatus.None, subscriptionViewModel.isSubscriptionActive.value)
        assertNull(prefs.savedActiveSubscription)
    }

    @Test
    fun entryOffersRotateOnResumeAndAShareLinkStopsThem() {
        val activity = app.launch()
        val controller = app.controller!!
        fun screen() = AppHost.screen(activity)
        AppHost.waitUntil { entries() == 1 }
        // a new user; billing offers no trial or pay-up-front plan, so their slots show nothing
        for (entry in 2..6) {
            controller.pause().resume()
            AppHost.waitUntil { entries() == entry }
        }
        assertTrue(screen() is MealPlannerCreateFragment)
        // the 7th entry is the annual offer's slot
        controller.pause().resume()
        AppHost.waitUntil { entries() == 7 }
        val offer = screen() as AnnualOfferSubscriptionFragment
        assertTrue(AppHost.screenTexts(offer.requireView()).any { "of cooking" in it })
        offer.binding.subscribeButton.performClick()
        AppHost.idleFor(500)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No subscriptions are available"))
        // resuming on an offer neither stacks another one nor counts
        controller.pause().resume()
        settle()
        assertEquals(7, entries())
        offer.binding.close.performClick()
        AppHost.idle()

        // a share link to a locked recipe: its promo screen, and no more entry offers for this activity
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.alpha.example/recipe/r004")))
        AppHost.idleFor(500)
        controller.pause().resume()
        settle()
        assertEquals(7, entries())
        assertTrue(screen() is PromoRecipeSubscriptionFragment)
        assertTrue(AppHost.screenTexts(screen()!!.requireView()).contains("Unlock this recipe"))
    }

    @Test
    fun aLapsedSubscriberGetsTheAnnualOfferSoonerAndNoOfferOnceAllWereTaken() {
        // once subscribed, now unpaid: the returning users' rotation
        prefs.savedActiveSubscription = "mrpremium_monthly"
        prefs.savedActiveSubscription = null
        val activity = app.launch()
        val controller = app.controller!!
        fun screen() = AppHost.screen(activity)
        AppHost.waitUntil { entries() == 1 }
        for (entry in 2..5) {
            controller.pause().resume()
            AppHost.waitUntil { entries() == entry }
        }
        assertTrue(screen() is MealPlannerCreateFragment)
        controller.pause().resume()
        AppHost.waitUntil { entries() == 6 }
        (screen() as AnnualOfferSubscriptionFragment).binding.close.performClick()
        AppHost.idle()

        prefs.trialPromoActivated()
        prefs.payUpFront2Activated()
        prefs.annualOfferActivated()
        controller.pause().resume()
        settle()
        assertEquals(6, entries())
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

        apply.performClick()
        assertEquals("Please enter a code.", layout.error)
        // the stand-in knows only CODE: another code is answered 404, which the screen shows as expired
        field.setText("WINTER1")
        apply.performClick()
        AppHost.waitUntil { layout.error == "This code has expired." }
        assertTrue(sheets().isEmpty())

        field.setText(CODE)
        apply.performClick()
        AppHost.waitUntil { sheets().isNotEmpty() }
        assertEquals(CODE, prefs.getUsedPromoCode())
        val sheet = sheets().single()
        AppHost.idleFor(500)
        assertTrue(AppHost.screenTexts(sheet.requireView()).containsAll(listOf("Code accepted", "Subscribe")))

        // the sheet's store choice goes on to the promo-code plan, which billing does not offer here
        clickCompose("Continue")
        AppHost.idleFor(500)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No subscriptions are available"))
        assertEquals(SubscriptionActiveStatus.None, activity.viewModelProvider.subscriptionViewModel.isSubscriptionActive.value)
        assertNull(prefs.savedActiveSubscription)
    }

    @Test
    fun manageSubscriptionOpensForAPaidSkuAndLeadsToTheStore() {
        prefs.savedActiveSubscription = "mrpremium_monthly"
        val activity = openSettings()
        val settings = AppHost.screenTexts(activity.window.decorView)
        assertFalse(settings.contains("Activate"))
        assertFalse(settings.contains("Promo code"))

        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        val manage = shown<ManageSubscriptionFragment>(activity).requireView()
        assertTrue(AppHost.screenTexts(manage).contains("Cancel subscription"))
        manage.findViewById<View>(R.id.manageSubscriptionDismissButton)!!.performClick()
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("subscriptions?package=com.cyrarex.recipes"))
    }

    @Test
    fun aPaidSkuStoredByTheTestUnlocksLockedRecipesAndNutrition() {
        // the test's own call: a SKU in the preferences that PersistentStoredSubscriptionManager reads
        prefs.savedActiveSubscription = "mrpremium_annually"
        val activity = app.launch()
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_recipes
        AppHost.idleFor(500)
        clickText(activity.window.decorView, "Breakfast")
        AppHost.idleFor(500)
        clickText(activity.window.decorView, "Fluffy pancakes with honey")
        AppHost.idleFor(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is SubscriptionFragment })
        val recipe = shown<RecipeDataDialogFragment>(activity).requireView()
        val calories = recipe.findViewById<TextView>(R.id.caloriesValueTextView)!!
        AppHost.waitUntil { calories.text.isNotEmpty() }
        assertTrue(calories.isShown)
        assertEquals("290", calories.text.toString())
        assertFalse(recipe.findViewById<View>(R.id.caloriesLockIcon)!!.isShown)
    }

    private fun entries() = prefs.preferences.getInt(PreferenceManager.ENTRY_OFFER_SEQUENCE, 0)

    private fun openSettings(): MainActivity {
        val activity = app.launch()
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_settings
        AppHost.idleFor(500)
        return activity
    }

    private fun settle() = AppHost.settle()

    /** Taps the shown text, scrolling lists down to it. */
    private fun clickText(root: View, text: String) {
        repeat(10) {
            if (text in AppHost.screenTexts(root)) return AppHost.tap(root, text)
            AppHost.views(root) { it is RecyclerView && it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
            AppHost.idle()
        }
        AppHost.tap(root, text)
    }

    private inline fun <reified T> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun clickCompose(text: String) {
        AppHost.tapInDialog(text)
        AppHost.idle()
    }

    companion object {
        const val CODE = "SPRING24"
    }
}
