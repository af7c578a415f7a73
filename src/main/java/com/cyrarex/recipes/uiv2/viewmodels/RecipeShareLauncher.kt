/*
 * Shares a recipe through an ACTION_SEND chooser-free intent. It first obtains an image URI
 * through ShareImageUrlLoader, logs a RecipeShared event, then builds the intent with localized
 * share text, the recipe name as subject and the image as stream. Finally it starts the activity
 * from the given context.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.cyrarex.recipes.storage.ShareTextBuilder
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecipeShareLauncher(private val context:Context, private val recipe: IRecipeDetailsModel, private val viewModel: RecipeDataViewModel, private val locale: String, private val createdWithText: String) {
    suspend fun share() {
        val appContext = context.applicationContext
        // The image is loaded on Dispatchers.IO, and only the application context is passed to the
        // loader.
        val sharedImageUrl = withContext(Dispatchers.IO) {
            ShareImageUrlLoader(viewModel, recipe, appContext).load()
        }

        // The event is logged before the intent is built, so it is recorded even if starting the
        // activity later throws.
        EventBuilder(EventType.RecipeShared)
            .setRecipeId(recipe.id)
            .setParam("recipe_name", recipe.name)
            .logEventTo(viewModel.eventLogger)

        val sendRecipeIntent = Intent(Intent.ACTION_SEND)
            .putExtra(
                Intent.EXTRA_TEXT, ShareTextBuilder.build(
                    locale,
                    createdWithText,
                    recipe,
                    recipe.id,
                    viewModel.localeUtil.isUserFromRu())
            )
            .putExtra(Intent.EXTRA_SUBJECT, recipe.name)
            .putExtra(Intent.EXTRA_STREAM, sharedImageUrl)
        // sharedImageUrl may be null, in which case EXTRA_STREAM carries null while the type still
        // says image.
        sendRecipeIntent.type = "image/*"

        // This flag lets the receiving app read the content URI put in EXTRA_STREAM.
        sendRecipeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Android requires this flag when an activity is started from a context that is not an
        // Activity, such as an application context.
        sendRecipeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        ContextCompat.startActivity(context, sendRecipeIntent, null)
    }
}
