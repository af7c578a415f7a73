/*
 * Three subscription states: none, free or paid.
 */
package com.cyrarex.recipes.storage

enum class SubscriptionActiveStatus {
    None,
    Free,
    Paid
}
