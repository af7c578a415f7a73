/*
 * Models where a subscription prompt was opened from; each case reports an analytics string, by
 * default its class simple name.
 */
package com.cyrarex.recipes.uiv2.viewmodels

sealed class SubscriptionSource {
    open fun toAnalyticsEvent(): String? = this::class.simpleName

    /**
     * Reports the recipe string itself instead of the class name.
     */
    class LockedRecipe(val recipe: String) : SubscriptionSource() {
        override fun toAnalyticsEvent(): String = recipe
    }

    class LunchboxList : SubscriptionSource()
    class SettingsLockedNutrition : SubscriptionSource()
    class SettingsManageSubscription : SubscriptionSource() {
        override fun toAnalyticsEvent(): String = "button"
    }

    class News : SubscriptionSource()
}
