/*
 * Sends one event to every wrapped logger in collection order, then writes one INFO line with the
 * type name and parameters through java.util.logging. An exception from any logger stops the
 * remaining loggers and skips that line.
 */
package com.cyrarex.recipes.storage.model.events

import java.util.logging.Level
import java.util.logging.Logger

class CompositeEventLogger(private val loggers: Collection<IEventLogger>) : IEventLogger {
    private val logger = Logger.getLogger("CompositeEventLogger")

    override fun logEvent(event: EventType, params: HashMap<String, String>) {
        loggers.forEach {
            it.logEvent(event, params)
        }

        logger.log(Level.INFO, "Event logged. Type ${event.name}, body $params")
    }
}
