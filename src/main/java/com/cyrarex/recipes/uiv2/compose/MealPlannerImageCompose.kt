/*
 * Renders a recipe model's picture for the meal planner. When the model has an image name without
 * the custom marker, it builds a URL through the injected picture producer and loads it with Coil,
 * falling back to the salad placeholder if loading fails. Otherwise it draws that placeholder at a
 * fixed 96 by 96 dp.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Images containing this marker are shown as the placeholder instead of being loaded.
private const val CUSTOM_PREFIX = "r_custom"

class MealPlannerImageCompose(val model: IRecipeBaseModel) : KoinComponent {

    /**
     * Resolved lazily from Koin on first read, so a binding for IPictureProducer must exist before
     * an image with a loadable name is composed.
     */
    val pictureProducer: IPictureProducer by inject()

    @Composable
    fun Image() {
        val image = model.image
        // The check uses contains, so the marker matches anywhere in the string, not only at the
        // start; a null image also takes the placeholder branch.
        if (image != null && !image.contains(CUSTOM_PREFIX)) {
            val imageUrl = pictureProducer.buildImageUrl(image)

            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_salad_placeholder),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                },
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_salad_placeholder),
                contentDescription = null,
                modifier = Modifier
                    .height(96.dp)
                    .width(96.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
