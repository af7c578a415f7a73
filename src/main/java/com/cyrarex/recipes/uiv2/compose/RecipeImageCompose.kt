/*
 * Implements the image composables for a recipe model, covering both the regular recipe view and
 * the meal planner. Each one reads the model's image name on every composition, turns a usable
 * name into a URL through the injected picture producer and loads it with Coil. If the request
 * fails, it shows the salad placeholder. A null name, or one containing the custom marker, skips
 * loading and shows the placeholder at a fixed 96 by 96 dp.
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
import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Images containing this marker are shown as the placeholder instead of being loaded.
private const val CUSTOM_PREFIX = "r_custom"

class RecipeImageCompose(val appContext: RecipesApplication, val model: IRecipeBaseModel) : KoinComponent,
    IImageCompose {

    /**
     * Looked up lazily through Koin on first access, so a missing binding surfaces only when an
     * image with a loadable name is first composed.
     */
    val pictureProducer: IPictureProducer by inject()

    @Composable
    override fun Image() {
        val image = model.image
        // contains matches the marker anywhere, so a name such as "beef_r_custom" is treated as
        // custom too and never reaches the picture producer.
        if (image != null && !image.contains(CUSTOM_PREFIX)) {
            val imageUrl = pictureProducer.buildImageUrl(image)

            // Fills the parent and crops to it; the error slot draws the placeholder without the
            // 96 dp size used when no load is attempted.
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

    @Composable
    override fun MealPlannerImage() {
        val image = model.image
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
