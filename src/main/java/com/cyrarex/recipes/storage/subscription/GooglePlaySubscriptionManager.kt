/*
 * Tracks the user's Google Play subscription and the store's subscription catalogue, and exposes
 * them as SubscriptionModel lists and a purchase launcher. On construction it connects the billing
 * client, reads owned subscriptions into activeSubscriptionSku, then loads product details into
 * productDetailsMap and completes initializationComplete. getSubscriptionList suspends on that
 * signal before it reads the map. Later purchases arrive through purchaseUpdateListener and take
 * the same processPurchaseList path as the startup query. The annual plan's displayed price is
 * derived from the monthly plan's first pricing phase.
 */
package com.cyrarex.recipes.storage.subscription

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * activeSubscriptionSku lives in PersistentStoredSubscriptionManager, so a failed store query
 * leaves its earlier value in place.
 */
class GooglePlaySubscriptionManager(
    context: Context,
    preferenceManager: PreferenceManager
) : PersistentStoredSubscriptionManager(preferenceManager) {

    /**
     * Assigned once in init before any other use; the client handed to runOnBillingClient
     * callbacks is this same instance.
     */
    private var billingClient: BillingClient
    /**
     * Only an OK result with a non-null list changes state; cancellations and errors leave
     * activeSubscriptionSku untouched.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchaseList(purchases)
        } else {
            billingResult.responseCode
        }
    }
    /**
     * Filled by queryProductDetails and keyed by productId; entries are overwritten but never
     * removed, and the map stays empty if the details query fails.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()
    /**
     * Completed by whichever comes first: success, exception, setup failure or disconnection.
     * Later complete calls return false and change nothing.
     */
    private val initializationComplete = CompletableDeferred<Unit>()

    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        // Purchases are read before product details are requested, so activeSubscriptionSku is
        // settled before waiters are released and compare against it.
        runOnBillingClient { client ->
            try {
                // runBlocking wraps the suspend queryPurchasesAsync extension, so the result is
                // available inside this non-suspending callback before the next step runs.
                val purchasesResult = runBlocking {
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }

                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchases = purchasesResult.purchasesList
                    processPurchaseList(purchases)
                } else {
                    // When query fails, keep the cached activeSubscriptionSku value
                    Log.w(
                        TAG,
                        "queryPurchasesAsync failed: ${purchasesResult.billingResult.debugMessage}. Keeping cached activeSubscriptionSku=$activeSubscriptionSku"
                    )
                }

                // The deferred is completed from the details callback whatever its result, so
                // getSubscriptionList never waits past this query.
                queryProductDetails(client) {
                    initializationComplete.complete(Unit)
                }
            } catch (e: Exception) {
                // An exception also releases the waiters; getSubscriptionList then works from
                // whatever is in productDetailsMap, possibly nothing.
                Log.e(TAG, "Ошибка при инициализации подписок", e)
                initializationComplete.complete(Unit)
            }
        }
    }

    /**
     * Always OK; connection and query failures show up only as an empty or incomplete list and in
     * log output.
     */
    override val state = SubscriptionManagerState.OK

    override suspend fun getSubscriptionList(): List<SubscriptionModel> {
        waitForInitialization()

        // The list is sorted by first-phase price, ascending; products without a billing period
        // have already been dropped by getProductDetailsList.
        val productList = getProductDetailsList()

        // Takes the first match in the sorted list, so with several yearly products the cheapest
        // by first phase supplies the economy value.
        val annualPlan = productList.firstOrNull { it.subscriptionPeriod() == "P1Y" }

        // Only non-promo monthly products count. A product id missing from
        // ALL_SUBSCRIPTION_DESCRIPTIONS gives null, which is not equal to false.
        val annualPlanOver12Months =
            productList.firstOrNull { it.subscriptionPeriod() == "P1M" && ALL_SUBSCRIPTION_DESCRIPTIONS[it.productId] == false }

        // Calculate the regular monthly plan price over 12 months
        val annualPlanOver12MonthsPrice = if (annualPlanOver12Months != null) {
            // Micros times 12, divided by 10000, leaves the yearly total in hundredths of the
            // currency unit: a monthly price of 2,990,000 micros gives 35,880,000, then 3588.
            val oldPriceAmount = annualPlanOver12Months.priceAmountMicros() * 12
            val newPriceAmount = oldPriceAmount / 10000
            formatAmountAsString(newPriceAmount)
        } else {
            null
        }?.let { formattedPrice ->
            // Извлекаем валюту из цены месячного плана и добавляем к новому значению
            val currencyInfo = extractCurrencyWithPosition(annualPlanOver12Months!!.priceFormatted())
            // The symbol and its side come from the monthly plan's formatted price. A left symbol
            // is joined with no space, a right one follows a space, and with no symbol the bare
            // amount is used.
            if (currencyInfo.symbol.isNotEmpty()) {
                when (currencyInfo.position) {
                    CurrencyPosition.LEFT -> "${currencyInfo.symbol}$formattedPrice"
                    CurrencyPosition.RIGHT -> "$formattedPrice ${currencyInfo.symbol}"
                }
            } else {
                formattedPrice
            }
        }

        // The annual plan's own first-phase formatted price; every yearly model receives it as
        // economy.
        val annualPlanExtraPrice = annualPlan?.priceFormatted()

        // The output keeps productList order, so callers receive plans from cheapest to dearest by
        // first phase.
        return productList.map { product ->
            val subscriptionPeriod = product.subscriptionPeriod()
            // A yearly product shows twelve monthly payments when a reference monthly plan exists.
            // Otherwise price is the highest-priced phase across all offers, or empty text when
            // there are none.
            val subscriptionModel = SubscriptionModel(
                sku = product.productId,
                description = product.description,
                price =
                    if (subscriptionPeriod == "P1Y" && annualPlanOver12MonthsPrice != null)
                        annualPlanOver12MonthsPrice
                    else
                        product.basePhase()?.formattedPrice ?: "",
                period = subscriptionPeriod,
                isPromo = ALL_SUBSCRIPTION_DESCRIPTIONS[product.productId] ?: false,
                isActive = product.productId == activeSubscriptionSku
            )

            // basePrice falls back to annualPlanExtraPrice only when the product has no pricing
            // phases at all.
            if (subscriptionPeriod == "P1Y") {
                subscriptionModel.economy = annualPlanExtraPrice
                subscriptionModel.basePrice = product.basePriceFormatted() ?: annualPlanExtraPrice
            }

            subscriptionModel
        }
    }

    /**
     * Does not wait for initialization; an id not yet in productDetailsMap only logs and returns
     * without opening the purchase screen.
     */
    override suspend fun purchaseSubscription(activity: Activity, subscriptionSku: String) {
        val subsProductDetails = getProductDetails(subscriptionSku)

        if (subsProductDetails == null) {
            Log.e(TAG, "Product not found: $subscriptionSku")
            return
        }

        // The first offer is taken, so the order of offers from Play decides which offer is
        // bought.
        val offerToken = subsProductDetails.subscriptionOfferDetails
            ?.firstOrNull()
            ?.offerToken

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(subsProductDetails)

        if (offerToken != null) {
            productDetailsParamsBuilder.setOfferToken(offerToken)
        } else {
            Log.w(TAG, "No offerToken for $subscriptionSku, buying base plan")
        }

        val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())

        // The outcome is not returned here; a completed purchase comes back through
        // purchaseUpdateListener.
        val billingResult = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        )
        billingResult.responseCode
    }

    /**
     * Suspends until any of the init outcomes completes initializationComplete.
     */
    private suspend fun waitForInitialization() {
        initializationComplete.await()
    }

    /**
     * Resumes with the client once runOnBillingClient runs its callback, either at once when ready
     * or after a successful setup.
     */
    private suspend fun prepareBillingClient(): BillingClient {
        return suspendCoroutine { continuation ->
            runOnBillingClient {
                continuation.resume(it)
            }
        }
    }

    /**
     * Called from both the startup query and the purchase listener, so both paths set
     * activeSubscriptionSku the same way.
     */
    private fun processPurchaseList(purchases: List<Purchase>) {
        // Pending and unspecified purchases are ignored, so a pending payment never marks a plan
        // active.
        val activePurchases = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }

        // An empty filtered list clears the stored value, because a successful query with no
        // purchased items means no subscription.
        if (activePurchases.isEmpty()) {
            // No active purchases - subscription is definitely not active
            activeSubscriptionSku = null
            return
        }

        // Only the first purchased item and its first product are used; with two active purchases,
        // the first in the list wins.
        val purchase = activePurchases.first()

        val productId = purchase.products.firstOrNull()
        if (productId != null) {
            activeSubscriptionSku = productId

            // Подтверждаем покупку, если она еще не подтверждена
            if (!purchase.isAcknowledged) {
                val productDetails = getProductDetails(productId)

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                // The callback is empty, so the acknowledgement result is not checked. A purchase
                // still unacknowledged the next time it is processed is sent again.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { }
            }
        } else {
            Log.w(
                TAG,
                "Active purchase has no products. Keeping cached activeSubscriptionSku=$activeSubscriptionSku"
            )
        }
    }

    /**
     * Runs the block synchronously when connected. Otherwise it starts a connection and runs the
     * block only on a successful setup, so a failed or lost connection drops it.
     */
    private fun runOnBillingClient(runnable: (BillingClient) -> Unit) {
        if (billingClient.isReady) {
            runnable(billingClient)
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // Try to restart the connection on the next request to
                    // Google Play by calling the startConnection() method.
                    // A connection lost before setup ends releases the waiters, as a failed setup does.
                    if (!initializationComplete.isCompleted) {
                        initializationComplete.complete(Unit)
                    }
                }

                // A setup failure also releases waiters, so getSubscriptionList returns on an
                // empty map instead of suspending forever.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        runnable(billingClient)
                    } else {
                        Log.e(TAG, "Billing setup failed: ${billingResult.debugMessage}")
                        if (!initializationComplete.isCompleted) {
                            initializationComplete.complete(Unit)
                        }
                    }
                }
            })
        }
    }

    /**
     * onComplete runs at the end of the callback whatever the response code, which init relies on.
     */
    private fun queryProductDetails(
        billingClient: BillingClient,
        onComplete: () -> Unit = {}
    ) {
        // Requests every id in ALL_SUBSCRIPTION_DESCRIPTIONS as a subscription product; ids
        // unknown to Play are simply absent from the result.
        val products = ALL_SUBSCRIPTION_DESCRIPTIONS.keys.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Results are merged into the map rather than replacing it, so details from an
                // earlier successful query stay.
                productDetailsList.forEach { productDetails ->
                    productDetailsMap[productDetails.productId] = productDetails
                }
                logAvailableSubscriptionsAndOffers()
            } else {
                Log.e(TAG, "Error querying product details: ${billingResult.debugMessage}")
                // Each code only gets its own log line; nothing is retried and the map is left as
                // it was.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                        Log.e(TAG, "Item unavailable")
                    }

                    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                        Log.e(TAG, "Developer error")
                    }

                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        Log.e(TAG, "Service unavailable")
                    }

                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        Log.e(TAG, "Billing unavailable")
                    }

                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        Log.e(TAG, "Item already owned")
                    }

                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                        Log.e(TAG, "Item not owned")
                    }

                    BillingClient.BillingResponseCode.ERROR -> {
                        Log.e(TAG, "Generic error")
                    }

                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                        Log.e(TAG, "Service disconnected")
                    }

                    else -> {
                        Log.e(TAG, "Unknown error")
                    }
                }
            }

            onComplete()
        }
    }

    /**
     * Returns the pricing phase with maximum price
     */
    private fun ProductDetails.basePhase() =
        this.subscriptionOfferDetails?.flatMap { it.pricingPhases?.pricingPhaseList.orEmpty() }
            ?.maxByOrNull { it.priceAmountMicros }

    /**
     * Returns the formatted price of the base phase
     */
    private fun ProductDetails.basePriceFormatted() = basePhase()?.formattedPrice

    /**
     * Returns the first phase of the first offer. The getters below return empty text or zero when
     * it is absent.
     */
    private fun ProductDetails.firstPhase() =
        this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

    private fun ProductDetails.priceFormatted() = firstPhase()?.formattedPrice ?: ""

    private fun ProductDetails.priceAmountMicros() = firstPhase()?.priceAmountMicros ?: 0L

    private fun ProductDetails.subscriptionPeriod() = firstPhase()?.billingPeriod ?: ""

    private fun getProductDetails(productId: String): ProductDetails? {
        return productDetailsMap[productId]
    }

    /**
     * An empty billing period means there is no offer or phase, so such products are excluded.
     * Sorting by first-phase micros lets introductory prices decide the order.
     */
    private fun getProductDetailsList(): List<ProductDetails> {
        return productDetailsMap.values
            .filter { it.subscriptionPeriod().isNotEmpty() }
            .sortedBy { it.priceAmountMicros() }
    }

    /**
     * Debug output only; each offer token is cut to its first 20 characters.
     */
    private fun logAvailableSubscriptionsAndOffers() {
        if (productDetailsMap.isEmpty()) {
            Log.d(TAG, "Available subscriptions: none")
            return
        }

        Log.d(TAG, "Available subscriptions (${productDetailsMap.size}):")
        productDetailsMap.values.forEach { productDetails ->
            Log.d(TAG, "  productId=${productDetails.productId}, title=${productDetails.title}, description=${productDetails.description}")

            val offers = productDetails.subscriptionOfferDetails
            if (offers != null) {
                offers.forEachIndexed { index, offer ->
                    val offerId = offer.offerId
                    val offerToken = offer.offerToken

                    Log.d(TAG, "    offer[$index]: offerId=$offerId, offerToken=${offerToken.take(20)}...")

                    // Выводим все pricing phases для этого offer
                    offer.pricingPhases?.pricingPhaseList?.forEachIndexed { phaseIndex, phase ->
                        Log.d(TAG, "      phase[$phaseIndex]: ${phase.formattedPrice}, period=${phase.billingPeriod}, micros=${phase.priceAmountMicros}")
                    }
                }
            } else {
                Log.d(TAG, "    (no offers)")
            }
        }
    }

    companion object {
        private const val TAG = "GooglePlaySubscriptionManager"

        private const val SKU_MONTHLY = "mrpremium_monthly"
        private const val SKU_ANNUALLY = "mrpremium_annually"
        private const val SKU_PROMO = "mrpremium_monthly_promo"
        private const val SKU_PAY_UP_FRONT_2M = "mrpremium_monthly_pay_up_front"
        private const val SKU_ANNUAL_OFFER = "mrpremium_annual_offer"
        private const val SKU_PROMO_CODE = "mrpremium_monthly_promo_code"

        /**
         * The keys are the product ids queried from Play. True marks a promo plan, which sets
         * isPromo and excludes the plan from the twelve-month price reference.
         */
        private val ALL_SUBSCRIPTION_DESCRIPTIONS = mapOf(
            SKU_MONTHLY to false,
            SKU_ANNUALLY to false,
            SKU_PROMO to true,
            SKU_PAY_UP_FRONT_2M to true,
            SKU_ANNUAL_OFFER to true,
            SKU_PROMO_CODE to true
        )
    }
}
