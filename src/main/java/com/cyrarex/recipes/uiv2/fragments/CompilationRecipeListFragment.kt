/*
 * Adds a share action for the selected compilation to a recipe list screen. When the view is
 * created, the toolbar menu is replaced with a share item that runs shareCompilation. An observer
 * on the selected compilation then starts a background load of the cover image and discards the
 * result. Sharing builds text from the title, a recipe count, a tagline and a share URL. It then
 * gets an image off the main thread, logs an event and starts a send intent, which carries the
 * image if one was obtained and plain text otherwise.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.RecipeShareImageComposer
import com.cyrarex.recipes.storage.ShareTextBuilder
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.uiv2.adapters.CompilationRecipeListRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel
import com.cyrarex.recipes.utils.LocaleUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class CompilationRecipeListFragment : RecipeListFragmentBase() {

    internal val pictureProducer: IPictureProducer by inject()

    private val localeUtil: LocaleUtil by inject()
    /**
     * Holds the running prefetch so that a new cover, or a cleared one, can cancel it before
     * anything else starts.
     */
    private var coverPrefetchJob: Job? = null
    /**
     * Remembers the last cover sent to prefetch so that repeated emissions of the same compilation
     * do not restart the load.
     */
    private var lastPrefetchedCoverImage: String? = null

    override val activeNavigationViewItem: Int = R.id.navigation_v2_recipes

    override fun buildRecipeListAdapter(): CompilationRecipeListRecyclerAdapter {
        return CompilationRecipeListRecyclerAdapter(
            this, viewModelProvider.recipesViewModel
        )
    }

    private fun getDescription(): String {
        val rawString = stringDataSource.getString("sharecompilation")
        // A blank value from the data source falls back to the bundled tagline.
        return rawString.ifEmpty { getString(R.string.share_compilation_tagline) }
    }

    private fun getStringCount(recipeCount: String): String {
        val rawString = stringDataSource.getString("sharecompilationtext")
        // The count replaces the "%1" placeholder, so "%1 recipes" with "12" gives "12 recipes".
        // The bundled string is used only when the result is empty.
        return rawString.replace("%1", recipeCount).ifEmpty {
            getString(R.string.recipes_count)
        }
    }

    private fun shareCompilation() {
        // With no compilation selected, nothing happens, and prepareResumeAfterShareSheet is not
        // called.
        val compilation = viewModelProvider.recipesViewModel.selectedCompilation.value ?: return
        mainActivity.prepareResumeAfterShareSheet()

        @Suppress("UNCHECKED_CAST")
        val filteredRecipeList =
            viewModelProvider.recipesViewModel.tagCategoryRecipeList.value as? FilteredRecipeListModel<IRecipeListItemModel>
        // The filtered list's size wins when it is above zero. An empty, unset or differently
        // typed list falls back to compilation.recipesCount.
        val recipeCount = filteredRecipeList?.allRecipes?.size?.takeIf { it > 0 }
            ?: compilation.recipesCount
        val isUserFromRu = localeUtil.isUserFromRu()
        val versionedUrl = ShareTextBuilder.compilationShareUrl(
            compilation.shareKey, isUserFromRu
        )

        val countToDisplay = getStringCount(recipeCount.toString())
        val descriptionTagLine = getDescription()
        val textToShare =
            compilation.text + "\n\n" + countToDisplay + "\n\n" + descriptionTagLine + "\n\n" + versionedUrl
        val subject = getString(R.string.share_compilation_subject, compilation.text)

        lifecycleScope.launch {
            val context = requireContext()
            val appContext = context.applicationContext
            // Prefer a composed share image, fall back to the plain cover image uri
            val shareUri = withContext(Dispatchers.IO) {
                val shareImage = pictureProducer.loadImageAsBitmapForShare(compilation.coverImage)
                if (shareImage != null) {
                    // The composer gets the application context, and a null result from it falls
                    // back to the plain cover image uri.
                    RecipeShareImageComposer.createShareImageUri(
                        appContext,
                        shareImage
                    ) ?: pictureProducer.getImageUri(compilation.coverImage)
                } else {
                    pictureProducer.getImageUri(compilation.coverImage)
                }
            }

            EventBuilder(EventType.CompilationShared)
                .setParam("compilation_name", compilation.shareKey)
                .logEventTo(eventLogger)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, textToShare)

                // Without an image the intent is sent as plain text. Otherwise it carries the
                // stream with a read grant so the receiving app can open the uri.
                if (shareUri == null) {
                    type = "text/plain"
                } else {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, shareUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ContextCompat.startActivity(context, shareIntent, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no view with this id.
        val toolbar = view.findViewById<MaterialToolbar>(R.id.backLayout)!!
        // Clearing first keeps repeated view creation from stacking duplicate menu items.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_compilation_share)
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_share_compilation) {
                shareCompilation()
                true
            } else {
                false
            }
        }

        // Prefetch the cover image of the selected compilation so sharing is faster
        viewModelProvider.recipesViewModel.selectedCompilation.observe(viewLifecycleOwner) { model ->
            val coverImage = model?.coverImage
            if (coverImage == null) {
                // Resetting here means a later emission with the same cover is fetched again
                // rather than skipped.
                coverPrefetchJob?.cancel()
                coverPrefetchJob = null
                lastPrefetchedCoverImage = null
                return@observe
            }
            if (coverImage == lastPrefetchedCoverImage) return@observe
            lastPrefetchedCoverImage = coverImage
            coverPrefetchJob?.cancel()
            // The job runs on the fragment's lifecycle scope, so the prefetch is cancelled along
            // with that scope.
            coverPrefetchJob = lifecycleScope.launch(Dispatchers.IO) {
                pictureProducer.loadImageAsBitmapForShare(coverImage)
            }
        }
    }
}
