/*
 * Shows the photos of one cooking step as a list of remote images. The owner assigns file names to
 * pictures; each bound row joins its name to the steps address and loads it with Coil. If loading
 * fails, a placeholder is shown instead. Every row's image view is registered with ZoomHelper when
 * the row is created.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.aghajari.zoomhelper.ZoomHelper
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2RecipeCookingStepPhotoBinding
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

private val ENDPOINT_STEPS: String by lazy {
    val rootUrl = GlobalContext.get().get<String>(named("ROOT_RESOURCES_URL"))
    "${rootUrl}steps/"
}

class RecipeCookingStepPicturesRecyclerAdapter(context: Context)
    : RecyclerView.Adapter<RecipeCookingStepPicturesRecyclerAdapter.RecipeCookingStepPicturesViewHolder>(),
    KoinComponent {

    /**
     * Any new list triggers a full redraw of every row, with no item diffing.
     */
    var pictures = listOf<String>()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: RecipeCookingStepPicturesViewHolder, position: Int) {
        val picture = pictures[position]
        // Names are appended as they are, so each one must be a path relative to the steps folder.
        val url = ENDPOINT_STEPS + picture

        holder.cookingStepPhotoImageView.load(url) {
            error(R.drawable.ic_step_placeholder)
            crossfade(true)
            listener(
                onError = { _, _ ->
                    holder.cookingStepPhotoImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeCookingStepPicturesViewHolder {
        val binding = ListitemV2RecipeCookingStepPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecipeCookingStepPicturesViewHolder(binding)
    }

    class RecipeCookingStepPicturesViewHolder(binding: ListitemV2RecipeCookingStepPhotoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        val cookingStepPhotoImageView: AppCompatImageView = binding.cookingStepPhotoImageView

        init {
            // Runs once per holder, not per bind, so a recycled view is not registered with
            // ZoomHelper again.
            ZoomHelper.addZoomableView(cookingStepPhotoImageView)
        }
    }
}
