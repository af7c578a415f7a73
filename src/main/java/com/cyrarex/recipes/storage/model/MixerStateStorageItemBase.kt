package com.cyrarex.recipes.storage.model

/**
 * A recipe placed in the meal plan: its key and, when set, its own number of servings.
 */
open class MixerStateStorageItemBase {
    var key: String? = null
    var numberOfServings: Int? = null
}
