/*
 * Forwards an event to Firebase Analytics. Each parameter is copied into a Bundle as a string, and
 * the event type's firebaseId is used as the event name.
 */
package com.cyrarex.recipes.storage.model.events

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLogger(private val source: FirebaseAnalytics) : IEventLogger {
  override fun logEvent(event: EventType, params: HashMap<String, String>) {
    val eventParams = Bundle();
    for ((k, v) in params) {
      eventParams.putString(k, v)
    }
    source.logEvent(event.firebaseId, eventParams)
  }
}
