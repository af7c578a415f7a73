/*
 * Produces a URI for a recipe's share image. It loads the recipe image as a bitmap through the
 * view model's picture producer and tries to compose a share image from it, otherwise it uses the
 * producer's URI for the original image.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.content.Context
import android.net.Uri

import com.cyrarex.recipes.storage.RecipeShareImageComposer
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

internal class ShareImageUrlLoader(private val viewModel: RecipeDataViewModel, private val recipe: IRecipeDetailsModel, private val appContext: Context) {
    suspend fun load(): Uri? {
        val pictureProducer = viewModel.pictureProducer
        // The recipe must have an image, because the !! throws otherwise.
        val recipeImage = recipe.image!!
        val recipeImageBitmap = pictureProducer.loadImageAsBitmapForShare(recipeImage)
        // Fall back to the plain recipe image when no composed share image is available
        return if (recipeImageBitmap != null) {
            // A null result from the composer also falls through to the plain image URI.
            RecipeShareImageComposer.createShareImageUri(appContext, recipeImageBitmap)
                ?: pictureProducer.getImageUri(recipeImage)
        } else {
            pictureProducer.getImageUri(recipeImage)
        }
    }
}
