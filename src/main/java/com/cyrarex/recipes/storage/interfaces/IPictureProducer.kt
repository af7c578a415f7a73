package com.cyrarex.recipes.storage.interfaces

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Deferred

/**
 * Each load gives null when the image can't be loaded.
 */
interface IPictureProducer : IPictureProducerBase {
    fun getImageUri(image: String): Uri?
    fun loadImageAsBitmap(image: String): Bitmap?
    /**
     * Callers that omit maxSidePx get 1080 as the limit for the shared bitmap.
     */
    fun loadImageAsBitmapForShare(image: String, maxSidePx: Int = 1080): Bitmap?
    fun loadImageAsBitmapAsync(image: String): Deferred<Bitmap?>
}
