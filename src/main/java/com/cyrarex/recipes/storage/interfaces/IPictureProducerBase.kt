/*
 * Contract for showing an image, named by a string, in an ImageView and for building a URL string
 * from that name.
 */
package com.cyrarex.recipes.storage.interfaces

import android.widget.ImageView
import com.cyrarex.recipes.storage.PictureTransformMode

interface IPictureProducerBase {
    /**
     * Callers that omit options get center cropping and no transform.
     */
    fun setImageTo(
        image: String,
        view: ImageView,
        centerCrop: Boolean = true,
        transformMode: PictureTransformMode = PictureTransformMode.None
    )
    fun setRecipeImageTo(image: String, view: ImageView)
    fun buildImageUrl(image: String): String
}
