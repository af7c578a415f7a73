/*
 * Shows one education category row. bind fills the title and subtitle, starts the card image load,
 * and sets a click that reports the category id. The image is loaded with Coil. If the remote
 * request fails, a second request loads a bundled asset named after the last path segment of the
 * original URL. create inflates the binding without attaching it to the parent, because
 * RecyclerView attaches rows itself.
 */
package com.cyrarex.recipes.feature.education

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.cyrarex.recipes.databinding.AdapterEducationItemBinding
import com.cyrarex.recipes.feature.education.model.EduCategoryPreview

class EduCategoryViewHolder(
    private val binding: AdapterEducationItemBinding,
    private val onClick: (id: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(context: Context, parent: ViewGroup, onClick: (id: Long) -> Unit): EduCategoryViewHolder {
            val binding = AdapterEducationItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return EduCategoryViewHolder(binding, onClick)
        }
    }

    fun bind(category: EduCategoryPreview) {
        binding.title.text = category.title
        binding.subtitle.text = category.subtitle
        binding.cardImage.loadWithAssetFallback(category.imageUrl)
        // The listener is replaced on each bind, so a recycled row reports the id of the category
        // it was last bound to.
        itemView.setOnClickListener {
            onClick(category.categoryId)
        }
    }

    // Loads the remote image; on failure retries with the bundled asset of the same file name.
    fun ImageView.loadWithAssetFallback(url: String?) {
        val assetFileName = Uri.parse(url).lastPathSegment
        val fallbackUrl = "file:///android_asset/$assetFileName"
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .crossfade(true)
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}
                    override fun onCancel(request: ImageRequest) {}
                    // Only the error callback acts. The fallback request targets the same view and
                    // has no listener, so a failed asset load ends there with no further retry.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        Coil.imageLoader(context).enqueue(
                            ImageRequest.Builder(context)
                                .data(fallbackUrl)
                                .target(this@loadWithAssetFallback)
                                .crossfade(true)
                                .build()
                        )
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
                })
                .build()
        )
    }
}
