/*
 * Two-value mode, Common or ActiveMealPlan, selecting how a dialog behaves.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class DialogBehaviorMode {
    Common,
    ActiveMealPlan
}
