package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import com.cyrarex.recipes.R
import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.LunchBoxDataSource.Companion.getImage
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A lunch box has no picture of its own: it shows the pictures of its components side by side on
 * the lunch box colour. Both methods draw the same thing.
 */
class LunchBoxImageCompose(val appContext: RecipesApplication, val model: IRecipeBaseModel) : KoinComponent,
    IImageCompose {

    val lunchBoxDataSource: LunchBoxDataSource by inject()
    val pictureProducer: IPictureProducer by inject()

    @Composable
    override fun Image() {
        val images = lunchBoxDataSource.getComponentsByLunchBoxKey(model.id).map { it.getImage() }
        Row(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.lunchboxBaseColor))) {
            images.forEach { image ->
                AsyncImage(
                    model = pictureProducer.buildImageUrl(image),
                    contentDescription = null,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    @Composable
    override fun MealPlannerImage() = Image()
}
