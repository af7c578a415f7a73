/*
 * Renders a vertical list of recipe rows with Jetpack Compose, each showing a rounded thumbnail,
 * the recipe name and a text label, followed by a divider. The LiveData overload observes the list
 * and passes its current value to the list overload, which composes one row per recipe. Tapping a
 * row passes that recipe's id to the callback given at construction. Image URLs and label text
 * come from collaborators injected through Koin.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.cyrarex.recipes.R
import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InnerRecipeListCompose(
    val appContext: RecipesApplication,
    val onItemClick: (recipeId: String) -> Unit
) : KoinComponent {

    /**
     * Both fields are resolved lazily from Koin on first access, so their definitions must be
     * registered before any row is composed.
     */
    val pictureProducer: IPictureProducer by inject()
    val stringDataSource: StringsDataSource by inject()

    @Composable
    fun InnerRecipe(recipe: IRecipeBaseModel) {
        // The clickable modifier comes before the padding, so the whole padded area responds to
        // taps. The two paddings add up to 20dp on each side and 10dp at the top and bottom.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { onItemClick(recipe.id) }
                .padding(10.dp)
                .padding(horizontal = 10.dp),
            Arrangement.Start,
            Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The recipe's image must be non-null here; the picture producer turns it into the
                // URL that Coil loads asynchronously.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(pictureProducer.buildImageUrl(recipe.image!!))
                            .apply { transformations(RoundedCornersTransformation(18f)) }
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
            }
            // A weight of 1f gives the name all the width that the 36dp thumbnail and the label
            // leave, which pushes the label to the right edge.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = recipe.name,
                fontSize = 15.sp
            )
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringDataSource.getString("gotorecipe"),
                fontSize = 15.sp
            )
        }
        // The 20dp start inset matches the row's 10dp plus 10dp start padding, so the divider
        // begins in line with the thumbnail.
        Divider(
            Modifier.padding(start = 20.dp),
            thickness = 1.dp,
            color = colorResource(id = R.color.textPrimaryColorTransparent)
        )
    }

    @Composable
    fun InnerRecipeList(recipesLiveData: LiveData<List<IRecipeBaseModel>>) {
        // The state starts as an empty list, so nothing is drawn until the LiveData emits; each
        // later emission recomposes the list.
        InnerRecipeList(recipesLiveData.observeAsState(listOf()).value)
    }

    @Composable
    fun InnerRecipeList(recipes: List<IRecipeBaseModel>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A plain Column composes every row at once, including rows that are off screen.
            recipes.forEach {
                InnerRecipe(recipe = it)
            }
        }
    }
}
