/*
 * Declares checks that decide, from a SubscriptionActiveStatus, whether the chatbot, locked
 * content and tips are open and whether the subscription is active.
 */
package com.cyrarex.recipes.utils

import com.cyrarex.recipes.storage.SubscriptionActiveStatus

interface AppContentLockUtil {
    fun isChatBotAvailable(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean
    fun isContentAvailable(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean
    fun isSubscriptionActive(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean
    fun isTipsContentAvailable(subscriptionActiveStatus: SubscriptionActiveStatus): Boolean
}
