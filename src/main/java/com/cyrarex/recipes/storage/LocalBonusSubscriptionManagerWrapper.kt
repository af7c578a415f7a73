package com.cyrarex.recipes.storage

import com.cyrarex.recipes.storage.subscription.ISubscriptionManager

import java.util.Calendar

/**
 * Adds the local bonus period (see LocalBonusSubscriptionCreator) to a store's subscription
 * manager; everything else is the wrapped manager's.
 */
class LocalBonusSubscriptionManagerWrapper(
    private val subscriptionManager: ISubscriptionManager,
    private val preferenceManager: PreferenceManager
) : ISubscriptionManager by subscriptionManager {

    /**
     * A store subscription wins. Otherwise the bonus counts as Free until its end time; as in
     * NotifyFreeSubscriptionEndsBroadcastReceiver, the end millisecond itself is not expired.
     */
    override val subscriptionActive: SubscriptionActiveStatus
        get() {
            val storeStatus = subscriptionManager.subscriptionActive
            if (storeStatus != SubscriptionActiveStatus.None) return storeStatus
            val bonusEndTime = preferenceManager.bonusSubscriptionEndTime ?: return storeStatus
            return if (bonusEndTime.timeInMillis < Calendar.getInstance().timeInMillis)
                SubscriptionActiveStatus.None
            else
                SubscriptionActiveStatus.Free
        }
}
