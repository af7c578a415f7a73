/*
 * Holds a mixer's saved state by its code, with an optional inherited key, a user custom meal and
 * a seeded flag.
 */
package com.cyrarex.recipes.storage.model

class MixerStateStorageItem(val mixerCode: String) : MixerStateStorageItemBase() {
    var userCustomMeal: String? = null

    var seeded: Boolean = false

    constructor(mixerCode: String, key: String?): this(mixerCode) {
        this.key = key
    }
}
