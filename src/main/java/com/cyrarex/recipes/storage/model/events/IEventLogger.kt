/*
 * A sink for one event type and its string parameters; the composite, Firebase and portal loggers
 * implement it.
 */
package com.cyrarex.recipes.storage.model.events

interface IEventLogger {
  fun logEvent(event: EventType, params: HashMap<String, String>)
}
