/*
 * Describes a kind of event by a numeric code, an analytics name, a title and a body template.
 */
package com.cyrarex.recipes.storage.model.events

interface IEventType {
  val code: Int
  val firebaseId: String
  val title: String
  val bodyTemplate: String
}
