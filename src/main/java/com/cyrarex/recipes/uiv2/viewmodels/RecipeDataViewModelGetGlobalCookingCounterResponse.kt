/*
 * Asks the events repository for the number of finished cooking timers for the current recipe.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.EventListFilter

suspend fun RecipeDataViewModel.getGlobalCookingCounterResponse(): ApiResponseBase<Int>? {
    // The recipe id is not forced here, so a null id goes into the filter.
    val query = EventListFilter(EventType.CookingTimerFinished.code, this.recipeId.value)
    return this.eventsRepository.getEventsCounter(query)
}
