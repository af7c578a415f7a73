/*
 * A notification's title and text; its type is Default when omitted, and Serializable allows Java
 * serialization.
 */
package com.cyrarex.recipes.storage.model.notifications

import java.io.Serializable

data class NotificationModel(
  val title: String,
  val text: String,
  val type: NotificationType = NotificationType.Default
) : Serializable
