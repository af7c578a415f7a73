/*
 * Purchase request kinds, with FAILED as the single value.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class PurchaseRequestType {
    FAILED
}
