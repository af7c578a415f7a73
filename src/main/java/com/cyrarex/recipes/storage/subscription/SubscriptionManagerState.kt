/*
 * Three states a subscription manager can report through its state.
 */
package com.cyrarex.recipes.storage.subscription

// Состояния менеджера подписок
enum class SubscriptionManagerState {
    OK,
    NotSupportedInThisBuild,
    NotAuthorized
}
