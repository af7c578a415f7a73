/*
 * Gates features by subscription status: Paid opens everything, and None allows chat until the
 * stored question count exceeds 30 and tips for 30 days from a trial start recorded on the first
 * check. Any other status gets false from every check. The trial start is read from
 * PreferenceManager once and then kept in savedTime.
 */
package com.cyrarex.recipes.utils

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import java.util.concurrent.TimeUnit

private const val FREE_CHAT_QUESTIONS_COUNT = 30
private const val TRIAL_DAYS_CONTENT_COUNT = 30
private const val NO_TIME = -1L

class AppContentLockUtilImpl(
    private val now: () -> Long,
    private val preferenceManager: PreferenceManager,
) : AppContentLockUtil {

    /**
     * Cached trial start; NO_TIME means it has not yet been loaded from preferences.
     */
    private var savedTime: Long = NO_TIME

    private fun getSavedData(preferenceManager: PreferenceManager) = preferenceManager.getTipsStartTrialDate()

    private fun isChatFreeMessagesReachedLimit(): Boolean {
        return preferenceManager.getQuestionsCount() > FREE_CHAT_QUESTIONS_COUNT
    }

    private fun isTipsTrialExpired(): Boolean {
        var currentTimestamp = now()
        // Storage is read only while the cache is empty, and if storage also has no date, the
        // current time becomes the trial start and is persisted, so the first call never reports
        // expiry.
        if (savedTime == NO_TIME && getSavedData(preferenceManager).also { savedTime = it } == NO_TIME) {
            savedTime = currentTimestamp
            preferenceManager.setTipsStartTrialDate(currentTimestamp)
        }
        val diff = currentTimestamp - savedTime
        // toDays truncates, so 29.9 elapsed days count as 29 and the trial is still open.
        val diffDays = TimeUnit.MILLISECONDS.toDays(diff)
        return diffDays >= TRIAL_DAYS_CONTENT_COUNT
    }

    override fun isContentAvailable(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean {
        return subscriptionActiveStatus == SubscriptionActiveStatus.Paid
    }

    override fun isChatBotAvailable(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean {
        return subscriptionActiveStatus == SubscriptionActiveStatus.Paid || subscriptionActiveStatus == SubscriptionActiveStatus.None && !isChatFreeMessagesReachedLimit()
    }

    override fun isSubscriptionActive(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean {
        return when (
            subscriptionActiveStatus
        ) {
            SubscriptionActiveStatus.Paid -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun isTipsContentAvailable(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean {
        // && binds tighter than ||, and Paid short-circuits, so a paid user never starts the trial
        // clock.
        return subscriptionActiveStatus == SubscriptionActiveStatus.Paid || subscriptionActiveStatus == SubscriptionActiveStatus.None && !isTipsTrialExpired()
    }
}
