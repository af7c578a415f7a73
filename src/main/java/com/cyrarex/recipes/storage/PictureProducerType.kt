/*
 * Names the four producer kinds that PictureProducerManager uses as keys.
 */
package com.cyrarex.recipes.storage

enum class PictureProducerType {
    MainProducer,
    TipsProducer,
    StepsProducer,
    SetsProducer
}
