package com.cyrarex.recipes.jobs.subscription

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.ManageSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Scratch checks of the Play Store stand-in (stubs/billing) with the real billing library, from
 * the app's start: the paywall's plans, an unpaid purchase attempt, and an owned subscription.
 */
@RunWith(RobolectricTestRunner::class)
class PlayStoreStandInScratchTest {

    @get:Rule
    val app = AppRule()

    private val prefs get() = GlobalContext.get().get<PreferenceManager>()

    @Test
    fun paywallListsThePlansWithTheirPricesAndTheAnnualSaving() {
        val paywall = openPaywall(openSettings())
        val rows = paywall.requireView().findViewById<RecyclerView>(R.id.subscriptionListRecycleView)!!
        AppHost.waitUntil("the plans") { rows.childCount == 2 }
        fun row(i: Int) = rows.getChildAt(i)
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id)!!
        assertEquals("Monthly plan", text(0, R.id.subscriptionTitle).text.toString())
        assertEquals("$4.99 per month", text(0, R.id.subscriptionPrice).text.toString())
        assertEquals(View.GONE, text(0, R.id.subscriptionEconomy).visibility)
        // the annual plan: twelve monthly payments struck through, its own price below
        assertEquals("Annual plan", text(1, R.id.subscriptionTitle).text.toString())
        assertEquals("$59.88 per year", text(1, R.id.subscriptionPrice).text.toString())
        assertTrue(text(1, R.id.subscriptionPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.VISIBLE, text(1, R.id.subscriptionEconomy).visibility)
        assertEquals("$39.99 per year", text(1, R.id.subscriptionEconomy).text.toString())
        // the promo plans are not rows; the view model holds them for their own screens
        val vm = paywall.viewModelProvider.subscriptionViewModel
        assertEquals("$4.99", vm.promoSubscription.value!!.price)
        assertEquals("P1W", vm.promoSubscription.value!!.period)
        assertEquals("$8.99", vm.payUpFrontSubscription.value!!.price)
        assertEquals("mrpremium_annual_offer", vm.annualOfferSubscription.value!!.sku)
        assertEquals("$29.99", vm.annualOfferSubscription.value!!.economy)
        assertEquals("$39.99", vm.annualOfferSubscription.value!!.basePrice)
        assertEquals("$4.99", vm.promoCodeSubscription.value!!.price)
    }

    @Test
    fun aPurchaseFromThePaywallEndsUnpaid() {
        val activity = openSettings()
        val paywall = openPaywall(activity)
        val rows = paywall.requireView().findViewById<RecyclerView>(R.id.subscriptionListRecycleView)!!
        AppHost.waitUntil("the plans") { rows.childCount == 2 }
        val vm = activity.viewModelProvider.subscriptionViewModel
        // the row's click listener is on the row's root (the binding's subscriptionContainer)
        rows.getChildAt(0).performClick()
        assertEquals("mrpremium_monthly", vm.selectedSubscriptionSku.value)

        // the sheet's store choice: "Continue" goes on to the purchase
        clickCompose("Continue")
        AppHost.waitUntil("the store's answer") {
            ShadowLog.getLogsForTag("BillingClient").any { "Unable to buy item, Error response code: 3" in it.msg }
        }
        AppHost.idleFor(500)
        assertEquals(SubscriptionActiveStatus.None, vm.isSubscriptionActive.value)
        assertNull(prefs.savedActiveSubscription)
        val activate = paywall.requireView().findViewById<TextView>(R.id.subscriptionActivateButton)!!
        assertEquals("Activate", activate.text.toString())
        assertTrue(activate.isEnabled)
        // the app says nothing about the refused purchase
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOwnedSubscriptionReportedByTheTestMakesTheAppPaid() {
        AppHost.startStore().reportOwned("mrpremium_monthly")
        val activity = openSettings()
        AppHost.waitUntil("the owned purchase") { prefs.savedActiveSubscription == "mrpremium_monthly" }
        val vm = activity.viewModelProvider.subscriptionViewModel
        AppHost.waitUntil("Paid") { vm.isSubscriptionActive.value == SubscriptionActiveStatus.Paid }
        AppHost.idleFor(500)

        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        val manage = activity.supportFragmentManager.fragments.filterIsInstance<ManageSubscriptionFragment>().single().requireView()
        val title = manage.findViewById<TextView>(R.id.subscriptionTitle)!!
        AppHost.waitUntil("the plan") { title.text.isNotEmpty() }
        assertEquals("Monthly plan", title.text.toString())
        assertEquals("$4.99 per month", manage.findViewById<TextView>(R.id.subscriptionPrice)!!.text.toString())
    }

    private fun openSettings(): MainActivity {
        val activity = app.launch()
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigation_v2_settings
        AppHost.idleFor(500)
        return activity
    }

    private fun openPaywall(activity: MainActivity): SubscriptionFragment {
        activity.findViewById<View>(R.id.manageSubscriptionLayout)!!.performClick()
        AppHost.idleFor(500)
        return activity.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().single()
    }

    /** Clicks the Compose node that carries the text and a click action, in any shown dialog. */
    private fun clickCompose(text: String) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val node = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }
}
