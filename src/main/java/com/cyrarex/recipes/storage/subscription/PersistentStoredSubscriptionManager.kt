package com.cyrarex.recipes.storage.subscription

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus

import java.util.Locale

import kotlin.math.abs

/**
 * Keeps the active SKU in PreferenceManager, so the last known subscription survives restarts and
 * store outages; subclasses set it from what their store reports.
 */
abstract class PersistentStoredSubscriptionManager(
    private val preferenceManager: PreferenceManager
) : ISubscriptionManager {

    override var onActiveSkuChangedListener: ((String?) -> Unit)? = null

    /**
     * Every assignment is stored and passed to the listener, even when the SKU is unchanged.
     */
    protected var activeSubscriptionSku: String?
        get() = preferenceManager.savedActiveSubscription
        set(value) {
            preferenceManager.savedActiveSubscription = value
            onActiveSkuChangedListener?.invoke(value)
        }

    override val subscriptionActive: SubscriptionActiveStatus
        get() = if (activeSubscriptionSku != null)
            SubscriptionActiveStatus.Paid
        else
            SubscriptionActiveStatus.None

    /**
     * The amount is in hundredths of the currency unit.
     */
    protected fun formatAmountAsString(amount: Long): String {
        val rubles = amount / 100
        val kopecks = abs(amount % 100)
        return String.format(Locale.getDefault(), "%01d.%02d", rubles, kopecks)
    }
}
