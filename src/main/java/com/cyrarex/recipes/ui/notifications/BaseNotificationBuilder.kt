package com.cyrarex.recipes.ui.notifications

import java.util.concurrent.atomic.AtomicInteger

/**
 * File-private counter starting at 1; atomic so concurrent increments are never lost.
 */
private val NOTIFICATION_ID = AtomicInteger(1)
