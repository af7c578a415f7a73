/*
 * Shows a row of recipe images, each loaded with Coil from a URL built from an image name and a
 * configured root. submitList replaces the names and redraws every row. onBindViewHolder picks a
 * folder from the name's first letter, adds the .jpg extension and starts the load. If the load
 * fails, the view shows a padded, centered placeholder. If it succeeds, the scale type and padding
 * that the holder saved at creation are restored, so a recycled view does not keep the error look.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.cyrarex.recipes.R
import com.cyrarex.recipes.utils.MeasureExtensions.dpToPx

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Resolved from Koin on first access, so Koin must be started before the first row is bound. The
 * name is joined directly to a folder, so any trailing slash has to come from this value.
 */
private val ENDPOINT_ROOT by lazy { GlobalContext.get().get<String>(named("ROOT_RESOURCES_URL")) }

// files extension
private const val JPG = ".jpg"

class RecipeImagesAdapter : RecyclerView.Adapter<RecipeImagesAdapter.ImageViewHolder>() {
    private var imageNames: List<String> = emptyList()

    override fun getItemCount(): Int = imageNames.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageName = imageNames[position]

        // A first letter of r or R picks images/, and m or M picks steps/. Any other letter, or an
        // empty name, falls back to images/. For example, "m12" becomes ROOT + "steps/m12.jpg".
        val imageUrl = "${
            when {
                imageName.startsWith("r", ignoreCase = true) -> "${ENDPOINT_ROOT}images/"
                imageName.startsWith("m", ignoreCase = true) -> "${ENDPOINT_ROOT}steps/"
                else -> "${ENDPOINT_ROOT}images/"
            }
        }$imageName$JPG"

        holder.imageView.load(imageUrl) {
            error(R.drawable.ic_salad_placeholder)
            crossfade(true)
            listener(object : ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) {
                    // ignore
                }

                // Switching to FIT_CENTER with 72dp padding on every side shows the error drawable
                // small and centered instead of stretched.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    holder.imageView.setPadding(
                        72.dpToPx(holder.imageView.context),
                        72.dpToPx(holder.imageView.context),
                        72.dpToPx(holder.imageView.context),
                        72.dpToPx(holder.imageView.context)
                    )
                }

                override fun onStart(request: ImageRequest) {
                    // ignore
                }

                // Holders are reused across positions, so without this reset an image loaded into
                // a view that once failed would keep the placeholder's padding and scale.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    holder.imageView.scaleType = holder.defaultScaleType
                    holder.imageView.setPadding(
                        holder.defaultPaddingLeft,
                        holder.defaultPaddingTop,
                        holder.defaultPaddingRight,
                        holder.defaultPaddingBottom
                    )
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_recipe_image,
                parent, false
            )
        )

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    fun submitList(newList: List<String>) {
        imageNames = newList
        notifyDataSetChanged()
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws at creation if the inflated layout lacks recipeImageView.
         */
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.recipeImageView)!!
        /**
         * Captured once, before any listener changes the view, so these hold the layout's own
         * values.
         */
        val defaultScaleType: ImageView.ScaleType = imageView.scaleType
        val defaultPaddingLeft: Int = imageView.paddingLeft
        val defaultPaddingTop: Int = imageView.paddingTop
        val defaultPaddingRight: Int = imageView.paddingRight
        val defaultPaddingBottom: Int = imageView.paddingBottom
    }
}
