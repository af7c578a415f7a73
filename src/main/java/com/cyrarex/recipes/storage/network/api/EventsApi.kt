/*
 * PortalApiFactory builds this service against <base>/Event/, so Add resolves to <base>/Event/Add
 * and Counter to <base>/Event/Counter, and both calls carry the Bearer header.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.Event
import com.cyrarex.recipes.storage.network.model.EventListFilter
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsApi {
    @POST("Add")
    fun addEvent(@Body event: Event): Deferred<ApiResponseBase<Boolean>>

    @POST("Counter")
    fun getEventsCounter(@Body filter: EventListFilter): Deferred<ApiResponseBase<Int>>
}
