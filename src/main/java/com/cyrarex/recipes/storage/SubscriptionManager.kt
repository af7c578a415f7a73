/*
 * Tracks whether the user holds a subscription by querying and acknowledging Google Play Billing
 * purchases, and exposes the available plans with their prices. Every billing call goes through
 * runOnBillingClient, which connects the client on demand; the suspend paths wrap it via
 * prepareBillingClient. Purchase results from either the startup query or the purchase listener
 * flow into processPurchaseList. That method writes the active SKU to the field, to
 * PreferenceManager and to onActiveSkuChangedListener together, so all three stay in step. The
 * plan list is built from SKU details sorted by price, and the annual plan gets a savings figure.
 */
package com.cyrarex.recipes.storage

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.cyrarex.recipes.storage.model.SubscriptionModel
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

class SubscriptionManager(context: Context, private val preferenceManager: PreferenceManager) :
    ISubscriptionManager {
    override var onActiveSkuChangedListener: ((String?) -> Unit)? = null
    /**
     * Receives purchase updates after launchBillingFlow; only an OK result with a non-null list
     * reaches processPurchaseList.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            processPurchaseList(list)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
        }
    }

    var billingClient = BillingClient.newBuilder(context)
        .setListener(purchaseUpdateListener)
        .enablePendingPurchases()
        .build()
    /**
     * Seeded from preferences so getSubscriptionActive has an answer before any billing query
     * finishes.
     */
    private var activeSubscriptionSku: String? = preferenceManager.savedActiveSubscription

    init {
        // Queries existing subscriptions at construction so the saved SKU is replaced by what Play
        // reports; 0 is BillingResponseCode.OK.
        runOnBillingClient { billingClient ->
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (purchasesResult.responseCode == 0) {
                purchasesResult.purchasesList?.let { processPurchaseList(it) }
            }
        }
    }

    /**
     * Each call notifies the listener, including when the SKU becomes null.
     */
    private fun setActiveSubscriptionSku(sku: String?) {
        activeSubscriptionSku = sku
        preferenceManager.savedActiveSubscription = sku
        onActiveSkuChangedListener?.let { it(sku) }
    }

    /**
     * An empty list clears the subscription, while non-purchased states such as pending are
     * skipped without changing it. When several purchases qualify, the last call to
     * setActiveSubscriptionSku wins.
     */
    private fun processPurchaseList(purchaseList: List<Purchase>) {
        if (purchaseList.isEmpty())
            setActiveSubscriptionSku(null)
        else {
            purchaseList.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                        // Acknowledgement is asynchronous, so the SKU is only recorded once Play
                        // confirms it with OK.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                                setActiveSubscriptionSku(purchase.sku)
                            }
                        }
                    } else {
                        setActiveSubscriptionSku(purchase.sku)
                    }
                }
            }
        }
    }

    /**
     * Resumes only when runOnBillingClient invokes its callback, which happens if the client is
     * already ready or setup reports OK.
     */
    private suspend fun prepareBillingClient(): BillingClient = suspendCoroutine { continuation ->
        runOnBillingClient { billingClient ->
            continuation.resume(billingClient)
        }
    }

    /**
     * Runs the callback at once on a ready client; otherwise it starts a connection and runs the
     * callback from the setup listener.
     */
    private fun runOnBillingClient(runnable: (BillingClient) -> Unit) {
        if (billingClient.isReady)
            runnable(billingClient)
        else
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready.
                        runnable(billingClient)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // Try to restart the connection on the next request to
                    // Google Play by calling the startConnection() method.
                }
            })
    }

    override fun getSubscriptionActive(): SubscriptionActiveStatus {
        return if (activeSubscriptionSku != null)
            SubscriptionActiveStatus.Paid
        else
            SubscriptionActiveStatus.None
    }

    /**
     * Plan details are fetched first because launchBillingFlow needs a SkuDetails object rather
     * than a SKU string.
     */
    override suspend fun purchaseSubscription(activity: Activity, subscriptionSku: String) {
        val skuDetails = getSkuDetails()
        val billingResult = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails.single { it.sku == subscriptionSku })
                .build()
        )

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {}
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {}
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {}
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {}
            BillingClient.BillingResponseCode.USER_CANCELED -> {}
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {}
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {}
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {}
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {}
            BillingClient.BillingResponseCode.ERROR -> {}
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {}
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {}
            else -> {}
        }
    }

    override suspend fun getSubscriptionList(): List<SubscriptionModel> {
        val skuDetails = getSkuDetails()
        val yearlyDetails = skuDetails.firstOrNull { it.subscriptionPeriod == SKU_PERIOD_ANNUALLY }
        val monthlyDetails = skuDetails.firstOrNull { it.subscriptionPeriod == SKU_PERIOD_MONTHLY }
        // Savings equal twelve monthly prices minus the yearly price. For example, 299,000,000
        // micros monthly gives 3,588,000,000; minus 1,990,000,000 yearly leaves 1,598,000,000,
        // which divided by 10000 is 159800 hundredths. If either plan is missing, the value is
        // null.
        val savingsString = if (yearlyDetails != null && monthlyDetails != null) {
            // micros divided by 10000 give hundredths of the currency unit
            (monthlyDetails.priceAmountMicros * 12 - yearlyDetails.priceAmountMicros) / 10000
        } else {
            null
        }?.let { subscriptionPrice ->
            formatAmountAsString(subscriptionPrice)
        }

        val subscriptionList = skuDetails.map { skuDetail ->
            SubscriptionModel(
                skuDetail.sku,
                skuDetail.description,
                skuDetail.price,
                skuDetail.subscriptionPeriod,
                skuDetail.sku == activeSubscriptionSku
            )
        }
        // Only the annual model receives the savings string, which may be null.
        subscriptionList.firstOrNull { it.period == SKU_PERIOD_ANNUALLY }
            ?.setEconomy(savingsString)
        return subscriptionList
    }

    private suspend fun getSkuDetails(): List<SkuDetails> {
        val billingClient = prepareBillingClient()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(SKU_MONTHLY, SKU_ANNUALLY))
            .setType(BillingClient.SkuType.SUBS).build()
        val skuDetailsResult = billingClient.querySkuDetails(params)
        return if (skuDetailsResult.billingResult.responseCode == 0)
            // Sorted by price ascending, so the cheapest plan comes first in the list shown to
            // callers.
            skuDetailsResult.skuDetailsList?.sortedBy { it.priceAmountMicros } ?: emptyList()
        else
            emptyList()
    }

    companion object {
        const val SKU_MONTHLY = "mrpremium_monthly"
        const val SKU_ANNUALLY = "mrpremium_annually"
        /**
         * These are ISO 8601 durations as reported by subscriptionPeriod, one year and one month.
         */
        const val SKU_PERIOD_ANNUALLY = "P1Y"
        const val SKU_PERIOD_MONTHLY = "P1M"
    }

    /**
     * Splits hundredths into whole and fractional parts. For example, 159800 gives 1598 and 0, so
     * the result is "1598.00"; -150 gives -1 and abs(-50) = 50, so the result is "-1.50".
     */
    private fun formatAmountAsString(amount: Long): String {
        val rubles = amount / 100
        val kopecks = abs(amount % 100)
        return String.format(Locale.getDefault(), "%01d.%02d", rubles, kopecks)
    }
}
