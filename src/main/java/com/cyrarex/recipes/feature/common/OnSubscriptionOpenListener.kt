/*
 * A callback through which screens ask their host to open the subscription screen.
 */
package com.cyrarex.recipes.feature.common

interface OnSubscriptionOpenListener {
    /**
     * Called to open the subscription screen. Without force it is not opened while another dialog
     * is shown; force dismisses that dialog first.
     */
    fun onSubscriptionOpen(force: Boolean = false)
}
