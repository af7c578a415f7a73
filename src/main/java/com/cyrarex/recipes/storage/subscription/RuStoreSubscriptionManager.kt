/*
 * Handles subscriptions for the RuStore build on top of PersistentStoredSubscriptionManager,
 * exposing a read-only state backed by a private field that starts as NotSupportedInThisBuild. On
 * construction it runs initPurchases on a Main-dispatcher coroutine and signals a one-shot
 * deferred when that first attempt ends, even if it threw. onNewIntent reruns initPurchases the
 * same way, logging failures instead of propagating them.
 */
package com.cyrarex.recipes.storage.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

class RuStoreSubscriptionManager(
    context: Context,
    preferenceManager: PreferenceManager
) : PersistentStoredSubscriptionManager(preferenceManager) {

    private var _state: SubscriptionManagerState = SubscriptionManagerState.NotSupportedInThisBuild
    override val state: SubscriptionManagerState
        get() = _state

    /**
     * Completed in the init block's finally, so awaiting it cannot hang when initialization
     * throws; onNewIntent refreshes never touch it.
     */
    private val initializationComplete = CompletableDeferred<Unit>()

    companion object {
        private const val LOGGER_TAG = "RuStoreSubscriptionManager"

        // Продукты (подписки)
        private const val PRODUCT_MONTHLY = "mrpremium_monthly"
        private const val PRODUCT_ANNUALLY = "mrpremium_annually"
        private const val PRODUCT_PROMO = "mrpremium_monthly_promo"
        private const val PRODUCT_PAY_UP_FRONT_2M = "mrpremium_monthly_pay_up_front"
        private const val PRODUCT_ANNUAL_OFFER = "mrpremium_annual_offer"
        private const val PRODUCT_PROMO_CODE = "mrpremium_monthly_promo_code"

        private const val RUSTORE_APP_ID = "YOUR_RUSTORE_APP_ID"
        private const val APP_SCHEMA = "marysrecipes"

        // Maps each product id to a flag: the four promo, pay-up-front and offer ids are true, and
        // the plain monthly and annual ids are false.
        private val ALL_PRODUCTS = mapOf(
            PRODUCT_MONTHLY to false,
            PRODUCT_ANNUALLY to false,
            PRODUCT_PROMO to true,
            PRODUCT_PAY_UP_FRONT_2M to true,
            PRODUCT_ANNUAL_OFFER to true,
            PRODUCT_PROMO_CODE to true
        )
    }

    init {
        // Выполняем инициализацию в корутине
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            try {
                initPurchases()
            } catch (e: Exception) {
                Log.e(LOGGER_TAG, "Ошибка при инициализации подписок", e)
            } finally {
                initializationComplete.complete(Unit)
            }
        }
    }

    // Ждем завершения инициализации
    private suspend fun waitForInitialization() {
        initializationComplete.await()
    }

    private suspend fun getProducts() {
    }

    private suspend fun getPurchases() {
    }

    internal suspend fun initPurchases() {
    }

    override fun onNewIntent(intent: Intent) {
        // Обновляем подписки
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            try {
                initPurchases()
            } catch (e: Exception) {
                Log.e(LOGGER_TAG, "Ошибка при обновлении подписок после onNewIntent", e)
            }
        }
    }

    override suspend fun purchaseSubscription(activity: Activity, subscriptionSlug: String) {
    }

    override suspend fun getSubscriptionList(): ArrayList<SubscriptionModel> {
        return arrayListOf()
    }

    /**
     * Removes digits, dots, commas and whitespace and keeps everything else, so "199,00 ₽" yields
     * "₽" and "$4.99" yields "$".
     */
    private fun extractCurrency(priceString: String): String {
        // Извлекаем только буквенную часть (символ валюты)
        return priceString.replace(Regex("[0-9.,\\s]"), "").trim()
    }
}
