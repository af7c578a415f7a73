/*
 * Posts events to the events API and fetches an event count for a filter, each wrapped in the
 * inherited safeApiCall. The access token manager is only handed on to AuthorizedRepository's
 * constructor.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.network.api.EventsApi
import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.Event
import com.cyrarex.recipes.storage.network.model.EventListFilter

class EventsRepository(
        accessTokenManager: IAccessTokenManager,
        private val eventsApi: EventsApi
) : AuthorizedRepository(accessTokenManager) {

    suspend fun addEvent(event: Event): ApiResponseBase<Boolean>? {
        return safeApiCall { eventsApi.addEvent(event).await() }
    }

    /**
     * The filter goes to the API unchanged.
     */
    suspend fun getEventsCounter(filter: EventListFilter): ApiResponseBase<Int>? {
        return safeApiCall { eventsApi.getEventsCounter(filter).await() }
    }
}
