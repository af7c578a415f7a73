/*
 * Gathers string parameters for one event type through chained setters, then passes the map to a
 * logger. The recipe id goes under the recipe_id key, which PortalEventLogger also reads.
 */
package com.cyrarex.recipes.storage.model.events

class EventBuilder(val eventType: EventType) {
  private val params: HashMap<String, String> = HashMap()
  private val recipeId: String? = params[recipeIdParamName]

  fun logEventTo(logger: IEventLogger) {
    logger.logEvent(eventType, params)
  }

  /**
   * An existing key is overwritten; returning this lets calls chain.
   */
  fun setParam(key: String, value: String): EventBuilder {
    this.params[key] = value
    return this
  }

  fun setRecipeId(recipeId: String): EventBuilder {
    return setParam(recipeIdParamName, recipeId)
  }

  companion object {
    const val recipeIdParamName = "recipe_id"
  }
}
