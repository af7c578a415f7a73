/*
 * Turns an event into a portal Event record by filling its body template, then stores it through
 * EventsRepository without waiting for the result.
 */
package com.cyrarex.recipes.storage.model.events

import com.cyrarex.recipes.storage.network.model.Event
import com.cyrarex.recipes.storage.network.repository.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PortalEventLogger(private val eventsRepository: EventsRepository) :
  IEventLogger {
  // Fills "%<param>" placeholders of the body template with the event parameters
  private fun buildEvent(eventType: EventType, params: HashMap<String, String>): Event {
    // Null when no recipe id was set; Event takes it as is.
    val recipeId = params[EventBuilder.recipeIdParamName]
    var body = eventType.bodyTemplate;
    for (entry in params) {
      // For example, template "Saved %recipe_id" with recipe_id=42 gives "Saved 42"; placeholders
      // with no matching key stay as written.
      body = body.replace("%${entry.key}", entry.value)
    }
    return Event(eventType.code, recipeId, eventType.title, body)
  }

  override fun logEvent(eventType: EventType, params: HashMap<String, String>) {
    val event = buildEvent(eventType, params)
    // Each call starts a new Main-dispatcher scope, so logEvent returns before addEvent runs or
    // finishes.
    CoroutineScope(Dispatchers.Main).launch { eventsRepository.addEvent(event) }
  }
}
