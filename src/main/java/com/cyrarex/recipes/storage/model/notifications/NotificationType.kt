/*
 * The two kinds of notification; NotificationModel uses Default unless told otherwise.
 */
package com.cyrarex.recipes.storage.model.notifications

enum class NotificationType {
  Default, Subscription
}
