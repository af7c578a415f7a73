package com.cyrarex.recipes.storage.model.events

import android.util.Log

/**
 * The app holds no analytics SDK for this logger, so each event is written to the log under its
 * Firebase id, with its parameters.
 */
class AmplitudeEventLogger : IEventLogger {
    override fun logEvent(event: EventType, params: HashMap<String, String>) {
        Log.i("AmplitudeEventLogger", "${event.firebaseId} $params")
    }
}
