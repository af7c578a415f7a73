/*
 * Shows a picture in Compose. The injected picture producer turns an image name into a URL, Coil
 * loads that URL asynchronously, and the image fills the available width and height. A full-size
 * box in the lunchbox base colour is emitted right after it.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.cyrarex.recipes.R
import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.storage.interfaces.IPictureProducer

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ComponentImageCompose(val appContext: RecipesApplication) : KoinComponent{
    /**
     * Koin resolves this lazily on first access, so a missing binding fails only when the first
     * image is composed.
     */
    val pictureProducer: IPictureProducer by inject()

    @Composable
    fun ComponentImage(image: String) {
        val context = LocalContext.current
        // The painter is remembered across recompositions, so the request is built from the
        // current composition's context and the URL for image.
        val imagePainter = rememberAsyncImagePainter(
            ImageRequest
                .Builder(context)
                .data(pictureProducer.buildImageUrl(image))
                .build()
        )
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.lunchboxBaseColor))
        )
    }
}
