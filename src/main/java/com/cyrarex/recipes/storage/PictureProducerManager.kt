/*
 * Maps each PictureProducerType to one producer, built once from the constructor pairs.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.storage.interfaces.IPictureProducerBase

class PictureProducerManager(vararg producers: Pair<PictureProducerType, IPictureProducerBase>) {
    private val pictureProducerMap = hashMapOf<PictureProducerType, IPictureProducerBase>()

    init {
        producers.forEach {
            // For a duplicated type, the later pair overwrites the earlier one.
            pictureProducerMap[it.first] = it.second
        }
    }

    /**
     * Returns null for a type that was never registered.
     */
    fun getProducer(type: PictureProducerType): IPictureProducerBase? {
        return pictureProducerMap[type]
    }
}
